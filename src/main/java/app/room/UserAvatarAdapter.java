/*
 * Binds GiftSeatBean seats as avatar rows. Each row loads the avatar through Coil and shows a
 * badge: a selection icon when the seat is selected, otherwise its index number. Index 1 may show
 * a host label instead, depending on showHostNumber. Tapping a row toggles its selection through
 * UserSeatClickListener.
 */
package app.room;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

public final class UserAvatarAdapter extends BaseQuickAdapter {

    /**
     * Decides seat 1's badge when it is unselected. True shows its number like any other seat, and
     * false shows the host label.
     */
    public final boolean showHostNumber;

    public UserAvatarAdapter(boolean showHostNumber, List seats) {
        super(R.layout.room_item_user_avatar, seats);
        this.showHostNumber = showHostNumber;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        GiftSeatBean item = (GiftSeatBean) obj;
        TextView textView = (TextView) holder.getView(R.id.tv_num);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        String userAvatar = item.getUserAvatar();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(userAvatar);
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
        // Stays empty for selected seats, so the selection icon shows with no text. For example,
        // an unselected seat 3 shows "3" on the number background.
        String str = "";
        // seat 1 is the host seat: it shows either its number or a host label
        if (item.getIndex() == 1) {
            if (!item.isSelected()) {
                if (this.showHostNumber) {
                    textView.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg);
                    str = String.valueOf(item.getIndex());
                } else {
                    textView.setBackgroundResource(R.drawable.room_shape_gift_user_anchor_bg);
                    str = "主持";
                }
            } else {
                textView.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
            }
        } else if (!item.isSelected()) {
            textView.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg);
            str = String.valueOf(item.getIndex());
        } else {
            textView.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
        }
        // The text is set on every path, so a recycled row never keeps the previous seat's label.
        textView.setText(str);
        // The holder is passed so the listener can refresh just this row after toggling.
        holder.itemView.setOnClickListener(new UserSeatClickListener(item, this, holder));
    }
}
