/*
 * Applies a decoration item's animation path, on the main thread, to one of two targets chosen by
 * the constructor. The first is a seat view holder's avatar frame, loaded with Glide. The second
 * is the room fragment's animation view. The type field records which constructor ran, and it
 * decides both how owner is cast and which branch run takes.
 */
package app.room;

import android.widget.ImageView;

import app.room.databinding.RoomFragmentBinding;
import app.ui2.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

public final class DecorationRunnable implements Runnable {

    /**
     * Set to 0 when built for a seat holder and 1 when built for a RoomBaseFragment. The real type
     * of owner follows from it.
     */
    public final int type;

    public final DecorationBean.DecorationBeanItem item;

    public final Object owner;

    public DecorationRunnable(DecorationBean.DecorationBeanItem item, LiveSeatAdapter.LiveSeatViewHolder owner) {
        this.type = 0;
        this.item = item;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomFragmentBinding binding;
        int type = this.type;
        // The empty default means a null item gives an empty path. The seat branch then hides the
        // frame, and the fragment branch loads an empty string.
        String str = "";
        DecorationBean.DecorationBeanItem decorationBeanItem = this.item;
        Object owner = this.owner;
        // 0: show the frame on a seat avatar, otherwise: play the animation in the room fragment
        switch (type) {
            case 0:
                LiveSeatAdapter.LiveSeatViewHolder viewHolder = (LiveSeatAdapter.LiveSeatViewHolder) owner;
                if (decorationBeanItem != null) {
                    str = decorationBeanItem.getAnimation_path();
                }
                AvatarLiveView avatarLiveView = viewHolder.avatarView;
                if (str.length() == 0) {
                    ViewExtensionsKt.setVisible(avatarLiveView.getIvFrame(), false);
                    return;
                }
                ViewExtensionsKt.setVisible(avatarLiveView.getIvFrame(), true);
                ImageView ivFrame = avatarLiveView.getIvFrame();
                Glide.with(ivFrame.getContext()).load(str).into(ivFrame);
                return;
            default:
                RoomBaseFragment fragment = (RoomBaseFragment) owner;
                // Only a resumed fragment is touched, so a post that runs after the fragment has
                // paused does nothing.
                if (fragment.isResumed()) {
                    if (decorationBeanItem != null) {
                        binding = (RoomFragmentBinding) fragment.binding;
                        str = decorationBeanItem.getAnimation_path();
                    } else {
                        binding = (RoomFragmentBinding) fragment.binding;
                    }
                    binding.animationView.load(str);
                    return;
                }
                return;
        }
    }

    public DecorationRunnable(RoomBaseFragment owner, DecorationBean.DecorationBeanItem item) {
        this.type = 1;
        this.owner = owner;
        this.item = item;
    }
}
