/*
 * Connects SVGA playback to a GiftTask. The end of playback completes the task, repeats are only
 * logged, and progress past three quarters fires the task's finishCallback early.
 */
package app.gift2;

import android.util.Log;

import logging.GiftLogger;

public final class SvgaFinishListener implements com.opensource.svgaplayer.SVGACallback {
    public final GiftTask task;

    public SvgaFinishListener(GiftTask gift) {
        this.task = gift;
    }

    @Override
    public final void onFinished() {
        GiftTask gift = this.task;
        Log.d("gift_task", "onFinished-> " + gift.taskId);
        gift.complete();
    }

    @Override
    public final void onRepeat() {
        GiftTask gift = this.task;
        GiftLogger.log("onRepeat->  ", gift.taskId, "gift_task");
    }

    @Override
    public final void onStep(int i, double d) {
        GiftTask gift = this.task;
        // Fires only once, because the callback is nulled after use. At d = 0.76 it runs, and at
        // 0.8 the null check stops it.
        if (d > 0.75d && gift.finishCallback != null) {
            kotlin.jvm.functions.Function1 function1 = gift.finishCallback;
            if (function1 != null) {
                function1.invoke("onFinished " + gift.taskId);
            }
            gift.finishCallback = null;
        }
    }
}
