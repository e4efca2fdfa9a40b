/*
 * Holds the wish list of gifts. Rows show the gift image, name and count, and a tap on any row
 * removes that item. Single-item adds through either addData overload go through the typed
 * version, which reports each add to WishListener. Removals are reported by
 * GiftRemoveClickListener.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.room.actions.WishGiftListener;
import e5.DensityUtils;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftListBean;

import java.util.ArrayList;

public final class WishGiftAdapter extends BaseQuickAdapter {

    public final WishListener listener;

    public interface WishListener {
        void onWishAdded();

        void onWishRemoved();
    }

    public WishGiftAdapter(ArrayList arrayList, WishGiftListener wishGiftListener) {
        super(R.layout.room_item_wish, arrayList);
        this.listener = wishGiftListener;
    }

    public final void addData(GiftListBean.GiftListBeanItem data) {
        // The base class appends first, so onWishAdded runs only after the item is in the list.
        super.addData(data);
        WishListener wishListener = this.listener;
        if (wishListener != null) {
            getItemCount();
            wishListener.onWishAdded();
        }
    }

    @Override
    public final void addData(Object obj) {
        // Routes the base single-item add to the typed version, so untyped callers also trigger
        // onWishAdded. Any item that is not a GiftListBeanItem throws ClassCastException here.
        addData((GiftListBean.GiftListBeanItem) obj);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        GiftListBean.GiftListBeanItem item = (GiftListBean.GiftListBeanItem) obj;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_select_bg);
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        ((TextView) holder.getView(R.id.tv_num)).setText("x" + item.getNum());
        // Before this line, the count gets an x prefix; for example, num 3 shows "x3". A missing
        // gift leaves the name null.
        GiftListBean.Gift gift = item.getGift();
        textView.setText(gift != null ? gift.getName() : null);
        if (item.isSelect()) {
            // 0 is View.VISIBLE, and 8 below is View.GONE.
            imageView2.setVisibility(0);
        } else {
            imageView2.setVisibility(8);
        }
        GiftListBean.Gift gift2 = item.getGift();
        String gift_img = gift2 != null ? gift2.getGift_img() : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        // A missing gift passes null as the image data to Coil.
        builder.data(gift_img);
        builder.target(imageView);
        float radius = DensityUtils.dp(12.0f);
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // A tap anywhere on the row removes it at once.
        holder.itemView.setOnClickListener(new GiftRemoveClickListener(this, item));
    }
}
