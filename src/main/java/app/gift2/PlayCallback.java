/*
 * Playback listener for one SvgaLoadTask: it logs each repeat, finishes the task when playback
 * ends, and ignores per-frame steps.
 */
package app.gift2;

import com.blankj.utilcode.util.LogUtils;

import svga.SvgaCallback;

public final class PlayCallback implements SvgaCallback {
    public final SvgaLoadTask task;

    public PlayCallback(SvgaLoadTask svgaLoadTask) {
        this.task = svgaLoadTask;
    }

    @Override
    public final void onFinished() {
        LogUtils.i("onFinished-> ", this.task.taskId);
        this.task.finish();
    }

    @Override
    public final void onRepeat() {
        LogUtils.i("onRepeat-> ", this.task.taskId);
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
