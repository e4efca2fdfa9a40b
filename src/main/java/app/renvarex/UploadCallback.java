/*
 * Outcome of a local-file upload, keyed by local path and delivered on the main thread.
 */
package app.renvarex;

public interface UploadCallback {
    void onSuccess(String path, String url);

    void onFailure(String path, Throwable error);
}
