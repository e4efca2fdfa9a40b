package app.imageviewer;

import android.view.View;
import android.widget.ImageView;

import com.github.iielse.imageviewer.core.Transformer;

import java.util.HashMap;
import java.util.Map;

/**
 * The on-screen pictures the image viewer opens from: list rows put their ImageView under the
 * item's id when attached (tracker.put), a view leaves when it detaches, and the viewer asks
 * for the view of an item id (getView).
 */
public final class ImageLoadTracker implements Transformer {

    /** Each attached view with the item id it shows. */
    public static final HashMap<ImageView, Long> requestIds = new HashMap<>();

    public static final Tracker tracker = new Tracker();

    @Override
    public ImageView getView(long key) {
        for (Map.Entry<ImageView, Long> entry : requestIds.entrySet()) {
            if (entry.getValue() == key) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static final class Tracker {

        /** Puts the view under the id, in place of any view that held the id before. */
        public final void put(long id, ImageView imageView) {
            requestIds.values().remove(id);
            requestIds.put(imageView, id);
            imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    requestIds.remove(imageView);
                    v.removeOnAttachStateChangeListener(this);
                }
            });
        }
    }
}
