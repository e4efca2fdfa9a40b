package app.renvarex;

import compress.CompressCallback;
import config.CosConfig;

import java.io.File;

/**
 * Uploads after compression: the compressed file on success, the original file on error.
 */
public final class CompressDoneUploader implements CompressCallback {
    public final CosManager manager;
    public final UploadCallback callback;
    public final boolean flag;
    public final File file;

    public CompressDoneUploader(CosManager manager, UploadCallback uploadCallback, File file) {
        this.manager = manager;
        // flag is always false, so uploads always go to importantKey2.
        this.flag = false;
        this.callback = uploadCallback;
        this.file = file;
    }

    @Override // compress.CompressCallback
    public final void onStart() {
    }

    @Override // compress.CompressCallback
    public final void onSuccess(File file) {
        // The file here is the compressed output, not this.file.
        manager.uploader
                .uploadFile(file, flag ? CosConfig.importantKey : CosConfig.importantKey2, callback);
    }

    @Override // compress.CompressCallback
    public final void onError() {
        // compression failed, upload the original file instead
        this.manager.uploader
                .uploadFile(this.file, this.flag ? CosConfig.importantKey : CosConfig.importantKey2, this.callback);
    }
}
