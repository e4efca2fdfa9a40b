/*
 * Holds bitmaps by string key and evicts the least recently used ones once their summed byte
 * counts pass 1,048,576.
 */
package app.data;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache() {
        super(1024 * 1024);
    }

    @Override
    public final int sizeOf(String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "value");
        return bitmap.getByteCount();
    }
}
