/*
 * Binds mic-request rows, each with a rounded avatar loaded through Coil and a nickname. The
 * reject and agree buttons get listener objects built with this adapter and the row's item. The
 * agree path reaches the stored OnMicAgreeListener.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mic.LiveRoomApplyFragment;
import e5.DensityUtils;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.SortMicBean;

import java.util.ArrayList;

public final class SortMicAdapter extends BaseQuickAdapter {

    public final OnMicAgreeListener listener;

    public interface OnMicAgreeListener {
        void onMicAgree(boolean z, SortMicBean.Mic mic);
    }

    public SortMicAdapter(ArrayList arrayList, LiveRoomApplyFragment.SortMicListener sortMicListener) {
        super(R.layout.room_item_sort_mic, arrayList);
        // The value is a LiveRoomApplyFragment.SortMicListener, which must therefore implement
        // OnMicAgreeListener. AgreeMicClickListener checks it for null before use.
        this.listener = sortMicListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        SortMicBean.Mic item = (SortMicBean.Mic) obj;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        String avater = item.getAvater();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(avater);
        builder.target(imageView);
        // The single radius from DensityUtils.dp(8.0f) is used for all four corners.
        float radius = DensityUtils.dp(8.0f);
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        // The button listeners on the following lines are rebuilt on every bind, so each button
        // stays tied to the item its recycled row now shows.
        holder.setText(R.id.tv_name, item.getNickname());
        ((TextView) holder.getView(R.id.tv_reject)).setOnClickListener(new RejectMicClickListener(this, item));
        ((TextView) holder.getView(R.id.tv_agree)).setOnClickListener(new AgreeMicClickListener(this, item));
    }
}
