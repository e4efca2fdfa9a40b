/*
 * Luban completion listener for CosManager.upload. On success it uploads the compressed file
 * through the manager's CosUploader. On error it falls back to the original file kept from
 * construction. Both paths pass the same UploadCallback, which the result listener attached by
 * CosUploader notifies on the main thread.
 */
package app.renvarex;

import top.zibin.luban.OnCompressListener;
import com.star.cosmo.common.cos.Constants;

import java.io.File;

public final class CompressDoneUploader implements OnCompressListener {
    public final CosManager manager;
    public final UploadCallback callback;
    public final boolean isVideo;
    /**
     * The uncompressed source, read only by the error fallback.
     */
    public final File file;

    public CompressDoneUploader(CosManager manager, UploadCallback uploadCallback, File file) {
        this.manager = manager;
        // isVideo is always false, so uploads always go to the picture path.
        this.isVideo = false;
        this.callback = uploadCallback;
        this.file = file;
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onStart() {
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onSuccess(File file) {
        manager.uploader
                .uploadFile(file, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC, callback);
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onError(Throwable e) {
        // compression failed, upload the original file instead
        this.manager.uploader
                .uploadFile(this.file, this.isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC, this.callback);
    }
}
