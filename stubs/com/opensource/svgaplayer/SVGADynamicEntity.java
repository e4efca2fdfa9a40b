/*
 * Stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer), a renderer no registry here
 * serves: the texts and images an animation is filled with, by key. A dynamic image given as a URL is
 * loaded on SVGAParser.threadPoolExecutor.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextPaint;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class SVGADynamicEntity {

    public final HashMap<String, String> dynamicText = new HashMap<>();
    public final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    public final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    public boolean textDirty;

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        textDirty = true;
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        synchronized (dynamicImage) {
            dynamicImage.put(forKey, bitmap);
        }
    }

    public void setDynamicImage(String url, String forKey) {
        SVGAParser.threadPoolExecutor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    setDynamicImage(bitmap, forKey);
                }
            } catch (Exception ignored) {
                // An image that cannot be had stays out, as a missing key does.
            }
        });
    }
}
