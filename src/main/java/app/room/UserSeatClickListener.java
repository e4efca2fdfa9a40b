/*
 * Toggles one seat's selected flag on tap and redraws only that row. Other seats are left alone,
 * so several can be selected at once.
 */
package app.room;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

public final class UserSeatClickListener implements View.OnClickListener {

    public final GiftSeatBean item;

    public final UserAvatarAdapter adapter;

    public final BaseViewHolder holder;

    public UserSeatClickListener(GiftSeatBean item, UserAvatarAdapter adapter, BaseViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        item.setSelected(!item.isSelected());
        // The position is read from the holder at click time, so it stays correct even if rows
        // have moved since binding.
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
    }
}
