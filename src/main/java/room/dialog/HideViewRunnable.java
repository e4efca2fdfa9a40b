package room.dialog;

import android.widget.ImageView;

import ext.ViewExt;

/**
 * Runs on the main thread and hides the image view while a video is playing.
 */
public final class HideViewRunnable implements Runnable {
    public final ImageView imageView;

    public HideViewRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ViewExt.setVisible(this.imageView, false);
    }
}
