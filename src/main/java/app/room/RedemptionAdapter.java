/*
 * Fills each cell of layout room_item_game_box_obtain from one Redemption.Gift, the picture loaded
 * by Coil and the name set directly.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.Redemption;

import java.util.ArrayList;
import java.util.List;

import cn.renbetia.melody.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The gifts GameObtainDialog lists: one image and name per cell.
 */
public final class RedemptionAdapter extends BaseQuickAdapter<Redemption.Gift, BaseViewHolder> {

    public RedemptionAdapter(List<Redemption.Gift> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        super(R.layout.room_item_game_box_obtain, new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder holder, Redemption.Gift item) {
        ImageView image = holder.getView(R.id.iv_img);
        // The request is queued and returns at once; the picture arrives later, after the name
        // text is already set.
        Coil.imageLoader(image.getContext()).enqueue(
                new ImageRequest.Builder(image.getContext()).data(item.getGift_img()).target(image).build());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getGift_name());
    }
}
