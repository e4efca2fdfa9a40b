/*
 * Part of the SVGA renderer stand-in (com.opensource.svgaplayer): plays an SVGAVideoEntity's nominal
 * frames on the main thread for SVGAImageView and CosmoSVGAImageView, reporting each step, repeat and
 * the end to the view's SVGACallback. loops 0 plays until stopped.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

final class SVGAPlayback {

    private final ImageView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    SVGAVideoEntity videoItem;
    SVGACallback callback;
    int loops;
    boolean clearAtEnd;
    private int frame;
    private int loop;

    SVGAPlayback(ImageView view) {
        this.view = view;
    }

    void start() {
        stop();
        if (videoItem == null) {
            return;
        }
        frame = 0;
        loop = 0;
        handler.post(step);
    }

    void stop() {
        handler.removeCallbacks(step);
    }

    private void step() {
        int frames = videoItem.frames;
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) frames);
        }
        frame++;
        if (frame >= frames) {
            loop++;
            if (loops > 0 && loop >= loops) {
                if (clearAtEnd) {
                    view.setImageDrawable(null);
                }
                if (callback != null) {
                    callback.onFinished();
                }
                return;
            }
            frame = 0;
            if (callback != null) {
                callback.onRepeat();
            }
        }
        handler.postDelayed(step, 1000L / videoItem.fps);
    }
}
