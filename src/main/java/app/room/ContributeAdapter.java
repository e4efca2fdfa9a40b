package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui2.ViewExtensionsKt;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ContributeList;

import java.util.ArrayList;

/**
 * Contribution ranking. Row order is taken as the rank: the first three rows get medal images and
 * later rows get a number.
 */
public final class ContributeAdapter extends BaseQuickAdapter {
    public ContributeAdapter(ArrayList arrayList) {
        super(R.layout.room_item_user_score, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ContributeList.Contribute item = (ContributeList.Contribute) obj;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_rank);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_avatar);
        TextView textView = (TextView) holder.getView(R.id.tv_rank);
        TextView textView2 = (TextView) holder.getView(R.id.tv_name);
        TextView textView3 = (TextView) holder.getView(R.id.tv_value);
        // Each branch sets both rank views, so a recycled row doesn't keep the previous row's
        // medal or number. Positions 0, 1 and 2 map to room_score_1, _2 and _3.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_1);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(imageView, true);
            ViewExtensionsKt.setVisible(textView, false);
        }
        if (holder.getAbsoluteAdapterPosition() == 1) {
            Integer valueOf2 = Integer.valueOf(R.mipmap.room_score_2);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf2);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(textView, false);
            ViewExtensionsKt.setVisible(imageView, true);
        }
        if (holder.getAbsoluteAdapterPosition() == 2) {
            Integer valueOf3 = Integer.valueOf(R.mipmap.room_score_3);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf3);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(textView, false);
            ViewExtensionsKt.setVisible(imageView, true);
        }
        // Ranks are one-based, so position 3 shows "4".
        if (holder.getAbsoluteAdapterPosition() > 2) {
            ViewExtensionsKt.setVisible(imageView, false);
            ViewExtensionsKt.setVisible(textView, true);
            textView.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }
        // getUser_info() is used without a null check, so every item needs user info.
        String avatar = item.getUser_info().getAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView2.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView2.getContext());
        builder.data(avatar);
        builder.target(imageView2);
        imageLoader.enqueue(builder.build());
        textView2.setText(item.getUser_info().getNickname());
        textView3.setText(String.valueOf(item.getScore()));
    }
}
