/*
 * Connects VAP video playback to a GiftTask and its downloaded file. A failure deletes the file
 * and completes the task, and the end of the video also completes it. Frames past three quarters
 * of the total fire finishCallback once, while the start and destroy events do nothing.
 */
package app.gift2;

import android.util.Log;

import logging.GiftLogger;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public final class VapAnimListener implements IAnimListener {
    public final GiftTask task;
    public final File file;

    public VapAnimListener(GiftTask gift, File file) {
        this.task = gift;
        this.file = file;
    }

    @Override
    public final void onFailed(int i, String str) {
        GiftTask gift = this.task;
        GiftLogger.log("onFailed vap -> ", gift.taskId, "gift_task");
        File file = this.file;
        // The file is removed only if it still exists, and the task completes either way.
        if (file.exists()) {
            file.delete();
        }
        gift.complete();
    }

    @Override
    public final void onVideoComplete() {
        GiftTask task = this.task;
        Log.d("gift_task", "onVideoComplete vap -> " + task.taskId);
        task.complete();
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        // Defers to the interface's default implementation.
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int i, AnimConfig animConfig) {
        GiftTask task = this.task;
        // Without a config, no progress can be computed, so nothing fires.
        if (animConfig != null) {
            // The cast before dividing keeps progress fractional: frame 76 of 100 gives 0.76,
            // which fires the callback. Nulling the callback stops later frames from firing it
            // again.
            double progress = (double) i / animConfig.getTotalFrames();
            if (progress > 0.75d && task.finishCallback != null) {
                kotlin.jvm.functions.Function1 function1 = task.finishCallback;
                if (function1 != null) {
                    function1.invoke("onFinished " + task.taskId);
                }
                task.finishCallback = null;
            }
        }
    }

    @Override
    public final void onVideoStart() {
    }
}
