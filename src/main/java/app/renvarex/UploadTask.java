/*
 * Turns the Uri into a file, stages it in the cache when needed, then hands it to the uploader
 * directly for video or through Luban compression for pictures. Each early failure reports to
 * callback.onFailure and returns, so no upload starts.
 */
package app.renvarex;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.common.cos.Constants;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

import top.zibin.luban.Luban;

/**
 * Uploads one picked picture or video by its Uri (run on a background pool): a file outside the
 * app's own storage is first copied into the cache; a picture is compressed and uploaded as jpg
 * (or as it is when compression fails), a video is uploaded unchanged.
 */
public final class UploadTask implements Runnable {
    public final CosManager manager;
    public final Uri uri;
    public final boolean isVideo;
    public final UriUploadCallback callback;

    public UploadTask(CosManager manager, Uri uri, boolean isVideo, UriUploadCallback callback) {
        this.manager = manager;
        this.uri = uri;
        this.isVideo = isVideo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        File file = uri == null ? null : UriUtils.uri2File(uri);
        if (file == null) {
            callback.onFailure(new RuntimeException());
            return;
        }
        // A path containing the package name counts as the app's own storage; anything else is
        // copied to cacheDir/images under the same file name, read from the original Uri through
        // the content resolver.
        if (!file.getPath().contains(AppUtils.getAppPackageName())) {
            File copy = new File(BaseApplication.context.getCacheDir() + "/images/" + FileUtils.getFileName(file));
            try (InputStream input = BaseApplication.context.getContentResolver().openInputStream(uri)) {
                // A false write result is reported as a bare RuntimeException; try-with-resources
                // still closes the stream.
                if (!FileIOUtils.writeFileFromIS(copy, input)) {
                    callback.onFailure(new RuntimeException());
                    return;
                }
                file = copy;
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
        }
        String extension = FileUtils.getFileExtension(file);
        // Without an extension the kind decides: a video named clip becomes mp4, a picture named
        // photo becomes jpg.
        if (TextUtils.isEmpty(extension)) {
            extension = isVideo ? "mp4" : "jpg";
        }
        Uri fileUri = UriUtils.file2Uri(file);
        if (isVideo) {
            manager.uploader.uploadUri(fileUri, Constants.COS_PATH_VIDEO, extension, callback);
        } else {
            // Luban leaves files under 500 KB and names that are empty or end in .gif (any case)
            // uncompressed; output goes to the external cache dir, which must exist or
            // requireNonNull throws.
            Luban.with(BaseApplication.context)
                    .load(file)
                    .ignoreBy(500)
                    .setTargetDir(Objects.requireNonNull(BaseApplication.context.getExternalCacheDir()).getPath())
                    .filter(name -> !TextUtils.isEmpty(name) && !name.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new CompressDoneUploadUri(manager, isVideo, callback, fileUri, extension))
                    .launch();
        }
    }
}
