/*
 * Main-thread runnable posted by UploadResultListener that passes a log upload's local path and
 * error to UploadCallback.onFailure.
 */
package app.renvarex;

public final class UploadFailureNotifier implements Runnable {
    public final UploadCallback callback;
    public final Throwable error;
    public final String path;

    public UploadFailureNotifier(UploadCallback uploadCallback, String path, Exception exc) {
        this.callback = uploadCallback;
        this.path = path;
        this.error = exc;
    }

    public final void run() {
        this.callback.onFailure(this.path, this.error);
    }
}
