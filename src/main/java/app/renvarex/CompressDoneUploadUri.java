/*
 * Receives the outcome of a Luban compression for content addressed by a Uri and passes it to the
 * manager's CosUploader, into the video or picture folder chosen by isVideo. On success the
 * compressed file is turned into a Uri and uploaded. On error the original Uri is uploaded with
 * the caller's extension. Either way the same UriUploadCallback later gets the upload's outcome.
 */
package app.renvarex;

import android.net.Uri;

import top.zibin.luban.OnCompressListener;
import com.star.cosmo.common.cos.Constants;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Uri version of CompressDoneUploader; isVideo chooses between the video and the picture path.
 */
public final class CompressDoneUploadUri implements OnCompressListener {
    public final CosManager manager;
    public final boolean isVideo;
    public final Uri uri;
    public final UriUploadCallback callback;
    /**
     * Extension read only on the error fallback path.
     */
    public final String extension;

    public CompressDoneUploadUri(CosManager cosManager, boolean isVideo, UriUploadCallback uriUploadCallback, Uri uri, String extension) {
        this.manager = cosManager;
        this.isVideo = isVideo;
        this.callback = uriUploadCallback;
        this.uri = uri;
        this.extension = extension;
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onStart() {
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onSuccess(File file) {
        StringBuilder sb = new StringBuilder();
        sb.append("file:");
        sb.append(file.length());
        com.blankj.utilcode.util.LogUtils.e(sb.toString());
        // The compressed output is uploaded under a key ending in ".jpg", whatever the source
        // extension was.
        this.manager.uploader
                .uploadUri(UriUtils.file2Uri(file), this.isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC, "jpg", this.callback);
    }

    @Override // top.zibin.luban.OnCompressListener
    public final void onError(Throwable e) {
        this.manager.uploader
                .uploadUri(this.uri, this.isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC, this.extension, this.callback);
    }
}
