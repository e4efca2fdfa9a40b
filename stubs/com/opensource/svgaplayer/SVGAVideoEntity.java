/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), a renderer no registry here
 * serves: a loaded animation as the stand-in player knows it, its source and a nominal length
 * (FRAMES frames at FPS frames a second); the file itself is not decoded or drawn.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    public static final int FRAMES = 20;
    public static final int FPS = 20;

    public final String source;
    public final int frames = FRAMES;
    public final int fps = FPS;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }
}
