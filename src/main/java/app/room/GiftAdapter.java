/*
 * Binds one gift-panel cell from a GiftListBeanItem that holds a gift, a box, or possibly both.
 * For each shown field it takes the gift's value and the box's value, uses an empty string for a
 * missing one, and joins them. The cell's stroke background follows the item's select flag, and
 * the bag count badge appears only for gifts.
 */
package app.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.ui2.ViewExtensionsKt;
import app.dialog2.ImageBinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * ┌──────────────┐
 * │ll_left (选中时显示描边背景)  │
 * │ ┌──────┐  ┌────────┐   ┌────────┐   ┌────────┐   ┌──────┐ │
 * │ │iv_tag│  │iv_img│  │tv_name│  │tv_price│   │tv_num│ │
 * │ └──────┘  └────────┘   └────────┘   └────────┘   └──────┘ │
 * └──────────────┘
 *
 * bag_num > 0 时才显示 bag_num
 */
public final class GiftAdapter extends BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder> {
    public GiftAdapter(ArrayList data) {
        super(R.layout.room_item_gift,data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftListBean.GiftListBeanItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // An item with neither gift nor box hides the whole cell and stops binding. Because views
        // are recycled, the next bind of a valid item must make the cell visible again.
        if (item.getGift() == null && item.getBox() == null) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ViewExtensionsKt.setVisible(itemView, false);
            return;
        }

        View itemView2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
        // This restores visibility on a recycled row that an empty item had hidden.
        ViewExtensionsKt.setVisible(itemView2, true);

        LinearLayout ll_left = (LinearLayout) holder.getView(R.id.ll_left);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);
        ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);


        // The tag image is shown only for a gift with a non-empty icon. Boxes, and gifts with a
        // null or empty icon, hide iv_tag so that a recycled row shows no stale tag.
        String gift_icon = item.getGift() != null ? item.getGift().getGift_icon() : null;
        if (gift_icon == null || gift_icon.length() == 0) {
            ViewExtensionsKt.setVisible(iv_tag, false);
        } else {
            ViewExtensionsKt.setVisible(iv_tag, true);

            String gift_icon2 = item.getGift() != null ? item.getGift().getGift_icon() : null;
            ImageLoader imageLoader = Coil.imageLoader(iv_tag.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(iv_tag.getContext());
            builder.data(gift_icon2);
            ImageBinder.load(builder, iv_tag, imageLoader);
        }


        String gift_img = item.getGift() != null ? item.getGift().getGift_img() : null;
        if (gift_img == null) {
            gift_img = "";
        }

        String background = item.getBox() != null ? item.getBox().getBackground() : null;
        if (background == null) {
            background = "";
        }

        // Only one of gift or box is normally present, and the absent side adds an empty string,
        // so the URL is the present side's image. Example: a gift image "a.png" with no box gives
        // "a.png".
        String imageUrl = gift_img.concat(background);
        ImageLoader imageLoader1 = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv_img.getContext());
        builder.data(imageUrl);
        builder.target(iv_img);
        imageLoader1.enqueue(builder.build());

        Object name = item.getGift() != null ? item.getGift().getName() : null;
        if (name == null) {
            name = "";
        }

        Object box_name2 = item.getBox() != null ? item.getBox().getName() : null;
        if (box_name2 == null) {
            box_name2 = "";
        }

        // The name is built in the same way: the gift name followed by the box name, each empty
        // when its object is missing.
        String displayName = ((String) name).concat((String) box_name2);
        tv_name.setText(displayName);
        Object gift_diamond = item.getGift() != null ? Integer.valueOf(item.getGift().getGift_diamond()) : "";
        Object price = item.getBox() != null ? Integer.valueOf(item.getBox().getPrice()) : "";
        // A missing side contributes "" to the string. Example: gift_diamond 520 with no box shows
        // "520", and a box priced 99 with no gift shows "99".
        String price1 = "" + gift_diamond + price;
        tv_price.setText(price1);


        // The selection state is reapplied on every bind, so a recycled row never keeps the
        // previous item's stroke.
        ll_left.setBackgroundResource(item.isSelect() ? R.drawable.room_shape_corners_with_stroke_10_bg : R.color.base_transparent);

        // tv_num is hidden first on every bind, and the gift branch below is the only place that
        // shows it again.
        tv_num.setVisibility(View.GONE);
        if (item.getGift() != null) {
            GiftListBean.Gift gift = item.getGift();
            Integer bag_num = gift != null ? Integer.valueOf(gift.getBag_num()) : null;
            // checkNotNull cannot fail here, because this branch only runs when getGift() is
            // non-null.
            Intrinsics.checkNotNull(bag_num);
            // Only a positive bag count sets and shows tv_num. Boxes and gifts with a count of 0
            // or less keep it hidden.
            if (bag_num.intValue() > 0) {
                GiftListBean.Gift gift2 = item.getGift();
                tv_num.setText(String.valueOf(gift2 != null ? Integer.valueOf(gift2.getBag_num()) : null));
                tv_num.setVisibility(View.VISIBLE);
            }
        }
    }
}
