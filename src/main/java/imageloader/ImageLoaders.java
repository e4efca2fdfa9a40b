/*
 * Three entry points with different names, each returning Coil's singleton loader for the given
 * context, so callers get the same instance whichever they use.
 */
package imageloader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/**
 * The app-wide Coil image loader.
 */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader with(Context context) {
        return Coil.imageLoader(context);
    }
}
