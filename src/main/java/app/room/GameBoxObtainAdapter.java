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
 * xml = room_item_game_box_obtain
 *
 * ┌───┐ ┌────────┐
 * │iv_img│ │tv_name│
 * └───┘ └────────┘
 *              ┌────────┐
 *              │tv_num │
 *              └────────┘
 */
public final class GameBoxObtainAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {
    /**
     * Lists gifts obtained from a game box, one image, name and count per cell.
     */
    public GameBoxObtainAdapter(ArrayList data) {
        super(R.layout.room_item_game_box_obtain, data);

    }

    @Override
    public void convert(BaseViewHolder holder, Redemption.Gift item) {
        // A null holder or item throws before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);

        String gift_img = item.getGift_img();
        ImageLoader imageLoader = Coil.imageLoader(iv_img.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv_img.getContext());
        ImageRequest.Builder requestBuilder = builder;
        // The image address is passed to Coil as is, with only the target set.
        requestBuilder.data(gift_img);
        requestBuilder.target(iv_img);
        imageLoader.enqueue(builder.build());
        tv_name.setText(item.getGift_name());
        // No space after the x, e.g. 5 shows as "x5". GiftWallAdapter writes "x 5".
        tv_num.setText("x" + item.getNum());
    }
}
