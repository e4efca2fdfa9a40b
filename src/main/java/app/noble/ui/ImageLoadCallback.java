/*
 * Parse callback for an SVGA animation. On success it wraps the parsed entity in a drawable with
 * an empty dynamic entity, shows it in the holder's image view and starts playback. Parse errors
 * are ignored, so the view keeps whatever it showed before.
 */
package app.noble.ui;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.jvm.internal.Ref;

public final class ImageLoadCallback implements SVGAParser.ParseCompletion {
    /**
     * Read through the ref when parsing finishes, so the holder used is whatever element holds at
     * that moment.
     */
    public final Ref.ObjectRef<TabItemHolder> holderRef;

    public ImageLoadCallback(Ref.ObjectRef<TabItemHolder> objectRef) {
        this.holderRef = objectRef;
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public final void onComplete(SVGAVideoEntity videoEntity) {
        SVGADrawable drawable = new SVGADrawable(videoEntity, new SVGADynamicEntity());
        this.holderRef.element.svgaImage.setImageDrawable(drawable);
        this.holderRef.element.svgaImage.startAnimation();
    }

    @Override // com.opensource.svgaplayer.SVGAParser.ParseCompletion
    public final void onError() {
    }
}
