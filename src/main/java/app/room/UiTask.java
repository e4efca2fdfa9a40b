/*
 * Runs one UI update on the main thread, chosen by type. Type 0 sets a seat avatar's frame URL
 * from a decoration item, and any other type plays an animation URL in a room fragment's binding.
 */
package app.room;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.view.avatar.AvatarView;

import app.room.databinding.VoiceRoomBinding;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import java.util.Objects;

public final class UiTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;

    public UiTask(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch(type) {
            case 0: {
                // For type 0, target is the decoration item and data is the holder, matching
                // DecorationItemCallback's call; swapping them makes the casts fail.
                final DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) target;
                final SeatAdapter.SeatViewHolder holder = (SeatAdapter.SeatViewHolder) data;

                String url;
                // A null item sets an empty frame URL.
                if (it != null) {
                    url = it.getAnimation_path();
                } else {
                    url = "";
                }

                AvatarView avatarView = holder.avatarView;
                avatarView.getAvatarFrameView().setFrameUrl(url);
                break;
            }
            default: {
                final RoomBaseFragment2 rootView = (RoomBaseFragment2) target;
                final String url = (String) data;
                // Throws NullPointerException if the fragment's bind is not set when this runs.
                VoiceRoomBinding binding = (VoiceRoomBinding) Objects.requireNonNull(rootView.bind);
                binding.animView.playUrl(url);
                break;
            }
        }


    }


}
