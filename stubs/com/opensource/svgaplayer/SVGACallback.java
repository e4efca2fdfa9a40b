/*
 * Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), a renderer no registry here
 * serves: what an SVGAImageView reports while it plays.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
