/*
 * Stand-in for CosmoSVGADrawable (com.opensource.svgaplayer), the SVGA renderer's drawable that the
 * banner views use; no registry here serves it. Like SVGADrawable it draws the dynamic texts only.
 */
package com.opensource.svgaplayer;

public class CosmoSVGADrawable extends SVGADrawable {

    public CosmoSVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }
}
