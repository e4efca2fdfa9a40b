/*
 * Stand-in for VAP's AnimView (com.tencent.qgame.animplayer), an alpha-video player (a renderer) no
 * registry here serves: a plain view that "plays" a video file by reporting, on the main thread, the
 * config, the start, each nominal frame (AnimConfig), the end and the release to its listener; a file
 * that cannot be read fails. Nothing is decoded or drawn.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int generation;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void startPlay(File file) {
        int run = ++generation;
        handler.post(() -> {
            if (run != generation || animListener == null) {
                return;
            }
            if (file == null || !file.canRead() || file.length() == 0) {
                animListener.onFailed(10007, "cannot read " + file);
                return;
            }
            AnimConfig config = new AnimConfig();
            if (!animListener.onVideoConfigReady(config)) {
                return;
            }
            animListener.onVideoStart();
            frame(run, config, 0);
        });
    }

    private void frame(int run, AnimConfig config, int index) {
        if (run != generation || animListener == null) {
            return;
        }
        if (index < config.totalFrames) {
            animListener.onVideoRender(index, config);
            handler.postDelayed(() -> frame(run, config, index + 1), 1000L / config.fps);
        } else {
            animListener.onVideoComplete();
            animListener.onVideoDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        generation++;
        super.onDetachedFromWindow();
    }
}
