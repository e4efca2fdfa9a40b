package renvarex;

import java.io.File;

import app.renvarex.CosManager;
import app.renvarex.UploadCallback;

/**
 * Uploads one file as it is (the about-us screen's zipped logs, UploadLogAction runs it on the
 * AsyncTask pool) through the manager's uploader into the logs folder, next to the pictures' and
 * videos' folders (Constants.COS_PATH_PIC / COS_PATH_VIDEO); the callback hears the outcome.
 */
public final class UploadFileTask implements Runnable {
    public static final String COS_PATH_LOG = "android/log/";

    public final CosManager manager;
    public final File file;
    public final UploadCallback callback;

    public UploadFileTask(CosManager manager, File file, UploadCallback callback) {
        this.manager = manager;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.uploader.uploadFile(file, COS_PATH_LOG, callback);
    }
}
