/*
 * Runnable that hides the given ImageView when run; AnimPlayListener posts it to the main looper
 * when playback starts.
 */
package room.dialog;

import android.widget.ImageView;

import app.ui2.ViewExtensionsKt;

public final class HideViewRunnable implements Runnable {
    public final ImageView imageView;

    public HideViewRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ViewExtensionsKt.setVisible(this.imageView, false);
    }
}
