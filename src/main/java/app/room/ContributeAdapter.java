/*
 * Binds a contribution ranking into room_item_user_score rows. The first three positions show a
 * medal drawable loaded through Coil, and later positions show a numeric rank. Every row shows the
 * contributor's avatar, nickname and score. The displayed rank comes from the holder's absolute
 * adapter position, so the order of the data list decides each rank.
 */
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
 * This is a raw BaseQuickAdapter. convert casts each item to ContributeList.Contribute, so the
 * list passed in must hold only that type.
 */
public final class ContributeAdapter extends BaseQuickAdapter {
    public ContributeAdapter(ArrayList arrayList) {
        super(R.layout.room_item_user_score, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ContributeList.Contribute item = (ContributeList.Contribute) obj;
        ImageView rankImage = (ImageView) holder.getView(R.id.iv_rank);
        ImageView avatarImage = (ImageView) holder.getView(R.id.iv_avatar);
        TextView rankText = (TextView) holder.getView(R.id.tv_rank);
        TextView nameText = (TextView) holder.getView(R.id.tv_name);
        TextView scoreText = (TextView) holder.getView(R.id.tv_value);
        // Positions 0, 1 and 2 each enqueue their own medal into rankImage and hide rankText.
        // Together the four checks set both visibilities for every non-negative position, so a
        // recycled row never keeps the previous row's look.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_1);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(rankImage.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(rankImage.getContext());
            builder.data(valueOf);
            builder.target(rankImage);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(rankImage, true);
            ViewExtensionsKt.setVisible(rankText, false);
        }
        if (holder.getAbsoluteAdapterPosition() == 1) {
            Integer valueOf2 = Integer.valueOf(R.mipmap.room_score_2);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(rankImage.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(rankImage.getContext());
            builder.data(valueOf2);
            builder.target(rankImage);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(rankText, false);
            ViewExtensionsKt.setVisible(rankImage, true);
        }
        if (holder.getAbsoluteAdapterPosition() == 2) {
            Integer valueOf3 = Integer.valueOf(R.mipmap.room_score_3);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(rankImage.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(rankImage.getContext());
            builder.data(valueOf3);
            builder.target(rankImage);
            imageLoader.enqueue(builder.build());
            ViewExtensionsKt.setVisible(rankText, false);
            ViewExtensionsKt.setVisible(rankImage, true);
        }
        // Past the medals, the rank text is the position plus one. For example, position 3 shows
        // "4".
        if (holder.getAbsoluteAdapterPosition() > 2) {
            ViewExtensionsKt.setVisible(rankImage, false);
            ViewExtensionsKt.setVisible(rankText, true);
            rankText.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }
        // getUser_info() is used without a null check, so each item needs user info. The avatar
        // URL is loaded asynchronously by Coil into avatarImage.
        String avatar = item.getUser_info().getAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(avatarImage.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(avatarImage.getContext());
        builder.data(avatar);
        builder.target(avatarImage);
        imageLoader.enqueue(builder.build());
        nameText.setText(item.getUser_info().getNickname());
        // The score is shown through String.valueOf, with no formatting.
        scoreText.setText(String.valueOf(item.getScore()));
    }
}
