/*
 * Download callback that turns a downloaded video file into AnimView playback. On success with a
 * non-null file it starts playback, stretches the video with FIT_XY, and installs an
 * AnimPlayListener that carries the same continuation, image helper and image view, so the
 * playback outcome later resumes the caller.
 */
package room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import download.FileDownloader;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimVideoLoader extends FileDownloader.Callback {
    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;
    public final AnimImageHelper imageHelper;
    public final ImageView imageView;

    public AnimVideoLoader(AnimView animView, CancellableContinuationImpl continuation, AnimImageHelper imageHelper, ImageView imageView) {
        super();
        this.animView = animView;
        this.continuation = continuation;
        this.imageHelper = imageHelper;
        this.imageView = imageView;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A download error skips playback, and the caller gets false, the same result as a
        // playback failure.
        Boolean failed = Boolean.FALSE;
        this.continuation.resumeWith(failed);
    }

    @Override
    public final void onSuccess(File file, String videoDirPath) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            animView.setScaleType(ScaleType.FIT_XY);
            AnimImageHelper imageHelper = this.imageHelper;
            ImageView imageView = this.imageView;
            CancellableContinuation<Boolean> continuation = this.continuation;
            // Download failure and playback failure both report through this one continuation.
            animView.setAnimListener(new AnimPlayListener(continuation, file, imageHelper, imageView));
        }
    }
}
