/*
 * Applies a decoration item to the host's avatar frame on the UI thread, where
 * DecorationUpdateHandler posts it through the main looper. When it runs, it does nothing unless
 * the screen is resumed. Otherwise it takes the item's animation path, or an empty path when the
 * item is null. It then either hides the frame view or shows it and loads that path into it with
 * Glide.
 */
package app.room.actions;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.star.cosmo.room.bean.DecorationBean;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import databinding.RoomHostBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewExtensionsKt;

public final class AvatarFrameTask implements Runnable {
    /**
     * Screen that supplies the avatar view; its binding is cast to RoomHostBinding, so it must be
     * inflated from that layout.
     */
    public final RoomBaseActivity fragment;
    /**
     * Decoration to show; a null item clears the frame.
     */
    public final DecorationBean.DecorationBeanItem item;

    public AvatarFrameTask(RoomBaseActivity fragment, DecorationBean.DecorationBeanItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        RoomBaseActivity fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When the screen is not resumed, for example after the user has left it, the task returns
        // without touching any view.
        if (fragment.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.item;
            String animationPath;
            AvatarLiveCenterView avatarView;
            if (item != null) {
                int flag = RoomBaseActivity.DEFAULT_FLAG;
                ViewBinding viewBinding = fragment.binding;
                // Throws NullPointerException when the binding has already been released.
                Intrinsics.checkNotNull(viewBinding);
                RoomHostBinding roomHostBinding = (RoomHostBinding) viewBinding;
                animationPath = item.getAnimation_path();
                avatarView = roomHostBinding.avatarView;
            } else {
                int flag = RoomBaseActivity.DEFAULT_FLAG;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                avatarView = ((RoomHostBinding) viewBinding).avatarView;
                // A null item is treated like a decoration with no animation, so the empty-path
                // branch below hides the frame.
                animationPath = "";
            }
            avatarView.getClass();
            Intrinsics.checkNotNullParameter(animationPath, "url");
            // An empty path hides the frame, otherwise the frame image is loaded
            if (animationPath.length() == 0) {
                ViewExtensionsKt.setVisible(avatarView.getIvFrame(), false);
            } else {
                ViewExtensionsKt.setVisible(avatarView.getIvFrame(), true);
                ImageView ivFrame = avatarView.getIvFrame();
                // Glide loads the path asynchronously, scoped to the frame view's context, and
                // replaces whatever image the frame showed before.
                Glide.with(ivFrame.getContext()).load(animationPath).into(ivFrame);
            }
        }
    }
}
