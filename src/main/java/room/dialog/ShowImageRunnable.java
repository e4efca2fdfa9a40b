/*
 * Runnable that shows the image view again through the static AnimImageHelper.setImageVisible;
 * AnimPlayListener posts it to the main looper when the video completes.
 */
package room.dialog;

import android.widget.ImageView;

public final class ShowImageRunnable implements Runnable {
    public final AnimImageHelper imageHelper;
    public final ImageView imageView;

    public ShowImageRunnable(AnimImageHelper imageHelper, ImageView imageView) {
        this.imageHelper = imageHelper;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int stable = AnimImageHelper.$stable;
        // getClass throws NullPointerException when imageHelper is null, before the static call
        // runs.
        this.imageHelper.getClass();
        AnimImageHelper.setImageVisible(this.imageView, true);
    }
}
