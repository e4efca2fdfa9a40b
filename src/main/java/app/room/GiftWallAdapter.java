/*
 * Binds one gift-wall cell: the gift image is loaded asynchronously into iv_img through Coil's
 * image loader for that context, the name goes into tv_name, and the received count goes into
 * tv_num.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.main.bean.GiftWallItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GiftWallAdapter extends BaseQuickAdapter<GiftWallItem, BaseViewHolder> {
    /**
     * The list given here is the adapter's backing data, and BaseQuickAdapter calls convert for
     * each visible row.
     */
    public GiftWallAdapter(ArrayList data) {
        super(R.layout.room_item_gift_wall, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftWallItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);

        String giftImg = item.getGiftImg();
        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv_img.getContext());
        builder.data(giftImg);
        builder.target(iv_img);
        imageLoader.enqueue(builder.build());
        tv_name.setText(item.getName());
        // Unlike the box adapters, there is a space after the "x", so num 5 shows as "x 5".
        tv_num.setText("x " + item.getNum());
    }
}
