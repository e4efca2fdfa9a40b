/*
 * SVGA playback callback that finishes the activity when playback finishes and ignores pause,
 * repeat and step events. SvgaLoadCallback sets one loop, so this runs after a single play.
 */
package app.ui3;

import com.star.cosmo.common.ui.CommonSvgaActivity;

import com.opensource.svgaplayer.SVGACallback;

public final class SvgaFinishCallback implements SVGACallback {
    public final CommonSvgaActivity activity;

    public SvgaFinishCallback(CommonSvgaActivity commonSvgaActivity) {
        this.activity = commonSvgaActivity;
    }

    @Override
    public final void onFinished() {
        this.activity.finish();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
