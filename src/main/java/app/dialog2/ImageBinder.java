/*
 * Points a Coil request builder at an ImageView and enqueues the built request on a given loader;
 * also makes fresh zero-filled int arrays of length 15.
 */
package app.dialog2;

import android.widget.ImageView;

public final class ImageBinder {
    public static int[] createIntArray() {
        return new int[15];
    }

    public static void load(coil.request.ImageRequest.Builder imageRequestBuilder, ImageView imageView, coil.ImageLoader imageLoader) {
        imageRequestBuilder.target(imageView);
        imageLoader.enqueue(imageRequestBuilder.build());
    }
}
