/*
 * Starts VAP playback of a downloaded gift file on an AnimView for a GiftTask. A download error or
 * a null file completes the task instead.
 */
package app.gift2;

import android.util.Log;

import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public final class VapDownloadCallback extends BaseBindingFragment.DownloadListener {
    public final GiftTask task;
    public final AnimView view;

    public VapDownloadCallback(GiftTask gift, AnimView animView) {
        this.task = gift;
        this.view = animView;
    }

    @Override
    public final void onError(Throwable th) {
        GiftTask gift = this.task;
        Log.d("gift_task", "download -> onError vap " + gift.taskId);
        gift.complete();
    }

    @Override
    public final void onSuccess(File file, String str) {
        GiftTask gift = this.task;
        if (file == null) {
            gift.complete();
        } else {
            // Logs the milliseconds elapsed since the task's startTime.
            Log.d("gift_task", "vap_task " + (System.currentTimeMillis() - gift.startTime));
            AnimView animView = this.view;
            animView.startPlay(file);
            // The listener gets the task and the file, so a failure can delete the file and either
            // outcome completes the task.
            animView.setAnimListener(new VapAnimListener(gift, file));
        }
    }
}
