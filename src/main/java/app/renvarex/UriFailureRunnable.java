/*
 * Main-thread runnable posted by UriResultListener that reports a failed Uri upload to
 * UriUploadCallback.onFailure, passing only the error.
 */
package app.renvarex;

import android.net.Uri;

public final class UriFailureRunnable implements Runnable {
    public final UriUploadCallback callback;
    public final Throwable error;

    public UriFailureRunnable(UriUploadCallback uriUploadCallback, Uri uri, Exception exc) {
        this.callback = uriUploadCallback;
        this.error = exc;
    }

    public final void run() {
        this.callback.onFailure(this.error);
    }
}
