/*
 * When an SVGA file has parsed, loads it into the activity's svgaView and sets it to play once
 * with Clear fill mode. It attaches a SvgaFinishCallback that closes the activity, then starts
 * playback. Parse errors are ignored, so the activity stays open.
 */
package app.ui3;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ui.CommonSvgaActivity;

import kotlin.jvm.internal.Intrinsics;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final CommonSvgaActivity activity;

    public SvgaLoadCallback(CommonSvgaActivity commonSvgaActivity) {
        this.activity = commonSvgaActivity;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        Log.d("##", "## FromNetworkActivity load onComplete");
        CommonSvgaActivity activity = this.activity;
        SVGAImageView videoView = activity.svgaView;
        // Each setup step re-reads svgaView and is skipped when the view is null.
        if (videoView != null) {
            videoView.setVideoItem(videoItem);
        }
        SVGAImageView loopView = activity.svgaView;
        if (loopView != null) {
            loopView.setLoops(1);
        }
        SVGAImageView fillModeView = activity.svgaView;
        if (fillModeView != null) {
            fillModeView.setFillMode(SVGAImageView.FillMode.Clear);
        }
        SVGAImageView callbackView = activity.svgaView;
        if (callbackView != null) {
            callbackView.setCallback(new SvgaFinishCallback(activity));
        }
        SVGAImageView startView = activity.svgaView;
        // Starting playback requires the view: a null svgaView throws here.
        Intrinsics.checkNotNull(startView);
        startView.startAnimation();
    }

    @Override
    public final void onError() {
    }
}
