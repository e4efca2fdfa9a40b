/*
 * Main-thread task that plays a decoration animation on the fragment's paipai avatar view. It uses
 * the item's animation path, or an empty path when no item is given.
 */
package app.room.actions;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import app.room.databinding.PaipaiBinding;

public final class DecorationAnimationTask implements Runnable {

    public final RoomBaseFragment fragment;
    public final DecorationBean.DecorationBeanItem item;

    public DecorationAnimationTask(RoomBaseFragment fragment,
                                   DecorationBean.DecorationBeanItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        RoomBaseFragment fragment = this.fragment;
        // The task runs only while the fragment is resumed. If the fragment has paused or stopped
        // by the time this posted task runs, it does nothing.
        if (fragment.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.item;
            String str;
            AvatarPaipaiView paipaiView;
            // A null item does not skip the call: playAnimation still runs, with an empty string.
            if (item != null) {
                int flag = RoomBaseFragment.FLAG;
                PaipaiBinding paipaiBinding = (PaipaiBinding) fragment.binding;
                str = item.getAnimation_path();
                paipaiView = paipaiBinding.paipaiView;
            }
            else {
                int flag = RoomBaseFragment.FLAG;
                paipaiView = ((PaipaiBinding) fragment.binding).paipaiView;
                str = "";
            }
            paipaiView.playAnimation(str);
        }
    }
}
