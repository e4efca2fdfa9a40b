package imaging;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Loads a built image request into an ImageView (Coil's load for Java callers).
 */
public final class ImageTargets {
    private ImageTargets() {
    }

    public static void loadInto(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        imageLoader.enqueue(builder.target(imageView).build());
    }
}
