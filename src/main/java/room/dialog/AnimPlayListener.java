/*
 * Receives playback events from an AnimView and reports the outcome to a suspended caller through
 * a CancellableContinuation: false when playback fails, true when the video completes. While the
 * video plays, the ImageView is hidden, and after completion AnimImageHelper shows it again. Both
 * view changes are posted to the main looper.
 */
package room.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;

public final class AnimPlayListener implements IAnimListener {
    /**
     * Resumed with false by onFailed or with true by onVideoComplete; the coroutine waiting on it
     * receives that Boolean.
     */
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final AnimImageHelper imageHelper;
    public final ImageView imageView;

    public AnimPlayListener(CancellableContinuation<? super Boolean> continuation, File file, AnimImageHelper imageHelper, ImageView imageView) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.file = file;
        this.imageHelper = imageHelper;
        this.imageView = imageView;
    }

    @Override
    public final void onFailed(int errorType, String errorMsg) {
        Boolean failed = Boolean.FALSE;
        this.continuation.resumeWith(failed);
        File file = this.file;
        // a file that cannot be played is removed
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final void onVideoComplete() {
        Boolean completed = Boolean.TRUE;
        this.continuation.resumeWith(completed);
        // The main-looper Handler runs the view change on the main thread, whichever thread
        // delivers this callback, and only after the continuation has been resumed.
        new Handler(Looper.getMainLooper()).post(new ShowImageRunnable(this.imageHelper, this.imageView));
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig config) {
        // Defers to the IAnimListener default implementation.
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, config);
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int frameIndex, AnimConfig config) {
    }

    @Override
    public final void onVideoStart() {
        // The image is hidden at playback start and shown again only through onVideoComplete.
        new Handler(Looper.getMainLooper()).post(new HideViewRunnable(this.imageView));
    }
}
