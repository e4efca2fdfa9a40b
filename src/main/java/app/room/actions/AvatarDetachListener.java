/*
 * Turns off an AvatarView's wave animation once the view is detached from its window; attaching is
 * ignored.
 */
package app.room.actions;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

public final class AvatarDetachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View avatar) {
        // Views of other types are skipped.
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).getWaveView().setWaveStart(false);
        }
    }
}
