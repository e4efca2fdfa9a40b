/*
 * Turns a finished gift download into SVGA playback for a GiftTask. On success the file is opened
 * and passed to the SVGA parser with a VideoItemLoadCallback, which then plays the result or
 * cleans up. A download error or a null file completes the task at once.
 */
package app.gift2;

import android.util.Log;

import com.blankj.utilcode.util.ScreenUtils;
import log.LogHelper;

import java.io.File;
import java.io.FileInputStream;

public final class GiftFileCallback extends BaseBindingFragment.DownloadListener {
    public final GiftTask task;

    public GiftFileCallback(GiftTask gift) {
        this.task = gift;
    }

    @Override
    public final void onError(Throwable th) {
        this.task.complete();
        LogHelper.log("downloadFile -> onError ", th != null ? th.getMessage() : null, "gift_task");
    }

    @Override
    public final void onSuccess(File file, String str) {
        try {
            Log.d("gift_task", "onSuccess " + file + " " + str);
            if (file == null) {
                this.task.complete();
                return;
            }

            GiftTask gift = this.task;
            com.opensource.svgaplayer.SVGAParser companion = com.opensource.svgaplayer.SVGAParser.f;
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            // The screen width and height are written into the shared parser's b and c fields
            // before each parse.
            companion.b = screenWidth;
            companion.c = screenHeight;
            // The stream is opened here and passed on together with the file name. A
            // FileNotFoundException lands in the catch below.
            FileInputStream fileInputStream = new FileInputStream(file);
            String url = file.getName();
            // The callback keeps the task and the file, so it can start playback or delete the
            // file after a parse error.
            VideoItemLoadCallback callback = new VideoItemLoadCallback(gift, file);
            companion.c(fileInputStream, url, callback, true, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Passes checked exceptions such as FileNotFoundException on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
