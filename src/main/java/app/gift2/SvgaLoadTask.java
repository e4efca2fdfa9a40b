/*
 * Decodes an SVGA animation from a URL and plays it in a view held only weakly, using the entering
 * user's info for overlays. doTask sizes the shared parser to the screen and starts a decode whose
 * VideoLoadListener builds and plays the drawable. If the view has been collected or the URL is
 * malformed, the task finishes at once. finishTask sends "onFinished" to the callback, then clears
 * the view reference and drops the callback, so a repeated finishTask does not call it again.
 */
package app.gift2;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import display.ScreenMetrics;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import svga.SvgaParser;
import task.BaseTask;

public final class SvgaLoadTask extends BaseTask {

    public final String url;
    /**
     * A weak reference lets a queued task avoid keeping a destroyed view alive.
     */
    public final WeakReference<CosmoSVGAImageView> viewRef;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    public Function1<? super String, Unit> callback;

    public SvgaLoadTask(String url, CosmoSVGAImageView view, TRTCVoiceRoomDef.UserInfo userInfo, Function1<? super String, Unit> function1) {
        super();
        this.url = url;
        this.userInfo = userInfo;
        this.callback = function1;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void doTask(String group) {
        super.doTask(group);
        LogUtils.i("doTask-> " + this.url + taskId);
        CosmoSVGAImageView view = this.viewRef.get();
        String url = this.url;
        if (view != null) {
            try {
                SvgaParser parser = SvgaParser.shared;
                int width = ScreenMetrics.getScreenWidth();
                int height = ScreenMetrics.getScreenHeight();
                // SvgaParser.shared is one object, so these frame sizes apply to every decode that
                // goes through it.
                parser.frameWidth = width;
                parser.frameHeight = height;
                parser.decodeFromUrl(new URL(url), new VideoLoadListener(this));
                // The task does not finish here; it finishes later through VideoLoadListener or
                // PlayCallback.
                return;
            } catch (MalformedURLException e) {
                LogUtils.i("MalformedURLException-> onError", this.taskId);
                e.printStackTrace();
                finishTask(group);
                return;
            }
        }
        LogUtils.e("view already release", this.taskId);
        finishTask(group);
    }

    @Override
    public final void finishTask(String group) {
        super.finishTask(group);
        LogUtils.i("finishTask-> " + this.taskId);
        Function1<? super String, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke("onFinished");
        }
        this.viewRef.clear();
        this.callback = null;
    }
}
