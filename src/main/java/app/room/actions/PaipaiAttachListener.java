/*
 * Turns off an AvatarPaipaiView's wave animation once it is detached from its window; attaching is
 * ignored.
 */
package app.room.actions;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

public final class PaipaiAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View paipai) {
        // Views of other types are skipped.
        if (paipai instanceof AvatarPaipaiView) {
            ((AvatarPaipaiView) paipai).getWaveView().setWaveStart(false);
        }
    }
}
