/*
 * Outcome of a Uri upload, delivered on the main thread; failures carry no Uri.
 */
package app.renvarex;

import android.net.Uri;

public interface UriUploadCallback {
    void onSuccess(Uri uri, String url);

    void onFailure(Throwable error);
}
