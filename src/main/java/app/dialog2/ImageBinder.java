package app.dialog2;

import android.widget.ImageView;

import arrays.IntArrays;

public final class ImageBinder {
    public static int[] createIntArray() {
        return IntArrays.create(15);
    }

    /**
     * The view is given to the builder before a() builds the request.
     */
    public static void load(u2.g_2.a_2 imageRequestBuilder, ImageView imageView, k2.h_2 imageLoader) {
        imageRequestBuilder.d(imageView);
        imageLoader.a(imageRequestBuilder.a());
    }
}
