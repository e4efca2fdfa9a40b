/*
 * Reports a failed local-file upload to UploadCallback.onFailure with its path and error; it is
 * posted to the main-thread handler so the callback runs on that thread.
 */
package app.renvarex;

public final class FileFailureRunnable implements Runnable {
    public final UploadCallback callback;
    public final Throwable error;
    public final String path;

    public FileFailureRunnable(UploadCallback uploadCallback, String path, Exception exc) {
        this.callback = uploadCallback;
        this.path = path;
        this.error = exc;
    }

    public final void run() {
        this.callback.onFailure(this.path, this.error);
    }
}
