/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), a renderer no registry here
 * serves: a plain ImageView that shows the drawable it is given and, on startAnimation(), steps
 * through the video item's nominal frames (SVGAPlayback) so that the callback, loops and fill mode
 * work as the callers expect; the animation itself is not drawn.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Forward, Clear
    }

    private final SVGAPlayback playback = new SVGAPlayback(this);
    private FillMode fillMode = FillMode.Forward;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return playback.videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        playback.videoItem = videoItem;
    }

    public int getLoops() {
        return playback.loops;
    }

    public void setLoops(int loops) {
        playback.loops = loops;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        playback.clearAtEnd = fillMode == FillMode.Clear;
    }

    public SVGACallback getCallback() {
        return playback.callback;
    }

    public void setCallback(SVGACallback callback) {
        playback.callback = callback;
    }

    public void startAnimation() {
        playback.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        playback.stop();
        super.onDetachedFromWindow();
    }
}
