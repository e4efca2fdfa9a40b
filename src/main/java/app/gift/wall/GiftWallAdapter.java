/*
 * Binds gift-wall items to list cells for a quick adapter with load-more support. Each cell shows
 * the gift image, loaded through GiftImageLoader, and the gift's name. The item's count then
 * chooses one of two looks: held gifts get the active background and show their count, and gifts
 * with a count of zero or less get the inactive background with the count views hidden.
 */
package app.gift.wall;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.main.bean.GiftWallItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class GiftWallAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public GiftWallAdapter() {
        super(R.layout.mine_gift_wall_recyclerview_item);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        GiftWallItem giftWallItem = (GiftWallItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(giftWallItem, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.goods);
        ImageViewsKt.loadImage(imageView, giftWallItem.getGiftImg(), new GiftImageLoader(giftWallItem));
        // The image view is tagged with its item under view_common, so code that has the view can
        // read back the bound item.
        imageView.setTag(R.id.view_common, giftWallItem);
        ((TextView) holder.getView(R.id.goodsName)).setText(giftWallItem.getName());
        if (giftWallItem.getNum() <= 0) {
            ((ConstraintLayout) holder.getView(R.id.cc_root)).setBackgroundResource(R.drawable.main_wall_unactive_bg);
            // Visibility 0 is VISIBLE and 8 is GONE. Each branch sets every view it touches
            // because recycled cells keep the previous item's state.
            holder.getView(R.id.cc_root).setVisibility(0);
            holder.getView(R.id.goodsReceipt).setVisibility(8);
            holder.getView(R.id.ll_num).setVisibility(8);
            // The early return limits the active styling below to counts of 1 or more; for
            // example, a count of 3 gets the active background and shows the text 3.
            return;
        }
        ((ConstraintLayout) holder.getView(R.id.cc_root)).setBackgroundResource(R.drawable.main_wall_active_bg);
        holder.getView(R.id.ll_num).setVisibility(0);
        holder.getView(R.id.goodsReceipt).setVisibility(0);
        ((TextView) holder.getView(R.id.goodsReceipt)).setText(String.valueOf(giftWallItem.getNum()));
    }
}
