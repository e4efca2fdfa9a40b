package upload;

import app.renvarex.UploadCallback;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Hands a log upload's outcome to the about-us screen's progress callback (LogUploadCallback) as
 * its code-message pairs: 2 with the uploaded address when done, 997 with the error's message when
 * the upload failed (both close its loading dialog).
 */
public final class UploadResultCallback implements UploadCallback {
    public final Function1 progress;

    public UploadResultCallback(Function1 progress) {
        this.progress = progress;
    }

    @Override
    public void onSuccess(String path, String url) {
        progress.invoke(new Pair<>(2, url));
    }

    @Override
    public void onFailure(String path, Throwable error) {
        String message = error.getMessage();
        progress.invoke(new Pair<>(997, message != null ? message : ""));
    }
}
