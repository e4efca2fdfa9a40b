/*
 * Binds each Redemption.Gift row of the room_item_box_obtain list: the gift image goes into
 * iv_img, the name into tv_name and the count into tv_num. The image is loaded through the shared
 * Coil image loader for the view's context.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 礼物单元格
 *
 * xml = room_item_box_obtain
 *
 * ┌───┐ ┌────────┐
 * │iv_img│ │tv_name│
 * └───┘ └────────┘
 *              ┌────────┐
 *              │tv_num │
 *              └────────┘
 */
public final class BoxObtainAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {
    /**
     * The list passed here becomes the adapter's data. convert is then called by BaseQuickAdapter
     * once per visible row.
     */
    public BoxObtainAdapter(ArrayList data) {
        super(R.layout.room_item_box_obtain, data);

    }

    @Override
    public void convert(BaseViewHolder holder, Redemption.Gift item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);

        String gift_img = item.getGift_img();
        // enqueue starts an asynchronous request whose target is iv_img, so convert returns before
        // the picture is shown. A recycled row gets a new request on its next bind.
        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv_img.getContext());
        ImageRequest.Builder requestBuilder = builder;
        requestBuilder.data(gift_img);
        requestBuilder.target(iv_img);
        imageLoader.enqueue(builder.build());
        tv_name.setText(item.getGift_name());
        // The count is shown with an "x" prefix and no space, so num 3 displays as "x3".
        tv_num.setText("x" + item.getNum());
    }
}
