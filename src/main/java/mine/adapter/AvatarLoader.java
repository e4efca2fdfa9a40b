package mine.adapter;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Loads a row's avatar: the request into the view, with a placeholder while it loads and an image when it fails. */
public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static void load(ImageRequest.Builder builder, ImageView view, int placeholder, int error, ImageLoader imageLoader) {
        builder.target(view);
        builder.placeholder(placeholder);
        builder.error(error);
        imageLoader.enqueue(builder.build());
    }
}
