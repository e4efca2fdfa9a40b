/*
 * Loads SVGA animations into an SVGAImageView and plays them. Each function takes the shared
 * parser, sets its frame size, decodes the animation from a URL or from assets, then assigns the
 * decoded video item to the view and starts it on completion. Frame size defaults to the screen
 * dimensions and is set on the shared parser before each decode. Decode errors and malformed URLs
 * are only logged, so callers get no notice of them.
 */
package com.star.cosmo.common.ktx

import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import com.blankj.utilcode.util.ScreenUtils
import java.net.MalformedURLException
import java.net.URL

fun loadSvga(url: String, view: SVGAImageView, width:Int? = null, height:Int? = null){
    try {
        val parser = SVGAParser.shareParser()
        // A null width or height falls back to that screen dimension on its own, so width 300 on a
        // 1080x2340 screen gives a 300x2340 frame.
        parser.setFrameSize(width ?: ScreenUtils.getScreenWidth(), height ?: ScreenUtils.getScreenHeight())
        // URL(url) is built here and throws MalformedURLException for an unparseable string, so
        // decoding never starts and only the catch below runs.
        parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.videoItem = videoItem
                view.startAnimation()
            }
            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    }catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}

fun loadSvgaFromAssets(path: String, view: SVGAImageView, callback: ((Boolean)->Unit)?){
    try {
        val parser = SVGAParser.shareParser()
        parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        parser.decodeFromAssets(path, object : SVGAParser.ParseCompletion {
            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.videoItem = videoItem
                // One pass means onFinished fires after a single play, and that is when the
                // caller's callback runs.
                view.loops = 1
                view.callback = object : SVGACallback {
                    override fun onPause() {
                    }
                    override fun onFinished() {
                        // The callback only ever receives true, and a failed decode goes to
                        // onError, which does not call it.
                        callback?.invoke(true)
                    }
                    override fun onRepeat() {
                    }
                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
                view.startAnimation()
            }

        })
    }catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}

fun loadSvga(url: String, view: SVGAImageView, loop:Int? = null, onFinish: (String) -> Unit){
    try {
        val parser = SVGAParser.shareParser()
        parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.videoItem = videoItem
                // With loop null the view keeps whatever loops and fillMode it already had.
                if(loop != null){
                    view.loops = loop
                    view.fillMode = SVGAImageView.FillMode.Clear
                }
                view.callback = object : SVGACallback {
                    override fun onPause() {
                    }
                    override fun onFinished() {
                    }
                    override fun onRepeat() {
                    }
                    override fun onStep(frame: Int, percentage: Double) {
                        // onStep is reported for each frame, so onFinish runs on every step whose
                        // percentage is above 0.75, not just once; frames at 0.8 and 0.9 call it
                        // twice.
                        if (percentage > 0.75){
                            onFinish.invoke("onFinished")
                        }
                    }
                }
                view.startAnimation()
            }

            override fun onError() {
                LogUtils.e("onComplete-> onError")
            }
        })
    }catch (e: MalformedURLException) {
        LogUtils.e("MalformedURLException-> onError")
        e.printStackTrace()
    }
}
