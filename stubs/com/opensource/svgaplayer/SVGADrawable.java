/*
 * Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer), a renderer no registry here
 * serves: instead of the animation it draws the dynamic texts, one line each.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {

    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the dynamic texts are drawn here, one line each from the top, where the library's
        // drawable draws the animation's frames.
        drawTexts(canvas, dynamicItem);
    }

    static void drawTexts(Canvas canvas, SVGADynamicEntity dynamicItem) {
        float y = 0;
        for (Map.Entry<String, String> text : dynamicItem.dynamicText.entrySet()) {
            TextPaint paint = dynamicItem.dynamicTextPaint.get(text.getKey());
            if (paint == null) {
                continue;
            }
            y += paint.getTextSize();
            canvas.drawText(text.getValue(), 0, y, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
