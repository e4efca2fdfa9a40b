/*
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), a renderer no registry here serves:
 * "loads" an animation from a URL or an asset by handing back, on the main thread, an SVGAVideoEntity
 * of nominal length that names the source; nothing is fetched or decoded. threadPoolExecutor is the
 * pool that loading work (such as dynamic images) runs on.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public static final ExecutorService threadPoolExecutor = Executors.newCachedThreadPool();
    private static final SVGAParser SHARED = new SVGAParser();

    private int frameWidth;
    private int frameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser() {
    }

    /** A parser of the caller's own (the context is where the library reads assets from). */
    public SVGAParser(android.content.Context context) {
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(url.toString(), callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        complete("assets/" + name, callback);
    }

    private static void complete(String source, ParseCompletion callback) {
        SVGAVideoEntity entity = new SVGAVideoEntity(source);
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(entity));
    }
}
