/*
 * Receives the result of parsing a gift's SVGA file. A parsed item is played once on the task's
 * SVGA view with a SvgaFinishListener, while a parse error deletes the file and completes the
 * task.
 */
package app.gift2;

import com.opensource.svgaplayer.SVGAImageView;

import logging.GiftLogger;

import java.io.File;

public final class VideoItemLoadCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final GiftTask task;
    public final File file;

    public VideoItemLoadCallback(GiftTask gift, File file) {
        this.task = gift;
        this.file = file;
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        GiftTask gift = this.task;
        GiftLogger.log("onComplete->videoItem ", gift.taskId, "gift_task");
        // The view is held weakly. If it is gone, the task is completed here, since no playback
        // will end it.
        SVGAImageView sVGAImageView = gift.svgaRef.get();
        if (sVGAImageView != null) {
            sVGAImageView.setVideoItem(videoItem);
            // A single loop, so the finish listener completes the task after one pass.
            sVGAImageView.setLoops(1);
            // Clear removes the last frame when playback stops.
            sVGAImageView.setFillMode(SVGAImageView.c_2.Clear);
            sVGAImageView.setCallback(new SvgaFinishListener(gift));
            sVGAImageView.e();
        } else {
            gift.complete();
            GiftLogger.log("view already release ", gift.taskId, "gift_task");
        }
    }

    @Override
    public final void onError() {
        GiftTask gift = this.task;
        GiftLogger.log("onComplete-> onError ", gift.taskId, "gift_task");
        File file = this.file;
        if (file.exists()) {
            file.delete();
        }
        gift.complete();
    }
}
