/*
 * Plays one SVGA gift animation as a task in a BaseOptimusTask sequence. doTask resolves the
 * weakly held view and calls loadAnimation, which decodes the file from the CDN form of url and,
 * once decoded, plays it a single time. The onclick callback fires once, when playback passes
 * three quarters. unLockBlock is called when playback finishes, and also when decoding, the URL or
 * the view fails.
 */
package com.star.cosmo.room.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.star.cosmo.base.task.BaseOptimusTask
import com.star.cosmo.common.ktx.cosUrl2cdn
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class GiftTask(
    var url: String,
    view: SVGAImageView,
    var onclick: ((String) -> Unit)?
) :
    BaseOptimusTask() {

    companion object{
        /**
         * Reported as duration: 15 seconds, given in milliseconds.
         */
        private const val  ANIMATION_TIME_LONG = 15000L
    }

    override val duration: Long get() {
        return ANIMATION_TIME_LONG
    }

    /**
     * Weak, so the queued task does not keep the view alive; each use reads it again.
     */
    private val viewRef: WeakReference<SVGAImageView> = WeakReference<SVGAImageView>(view)

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.d("doTask-> $url $sequence")
        val svgaImageView = viewRef.get()
        // If the view is already gone, nothing is loaded and the task only logs.
        if (svgaImageView != null) {
            loadAnimation(url, svgaImageView)
        } else {
            LogUtils.e("view already release", sequence)
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> $sequence", onclick)
    }

    private fun loadAnimation(
        url: String,
        simpleDraweeView: SVGAImageView
    ) {
        try {
            val parser = SVGAParser.shareParser()
            // Decoded frames are sized to the full screen.
            parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            // Shadows the url parameter; a malformed result lands in the catch below.
            val url = URL(cosUrl2cdn(url))
            parser.decodeFromURL(
                url, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtils.i("onComplete->videoItem ", sequence)
                        // Decoding is asynchronous, so the view is read again here instead of
                        // being captured.
                        val giftView = viewRef.get()
                        if (giftView != null) {
                            giftView.setVideoItem(videoItem)
                            // With one loop and the Clear fill mode, the animation plays once and
                            // the view is left blank afterwards.
                            giftView.loops = 1
                            giftView.fillMode = SVGAImageView.FillMode.Clear
                            giftView.callback = object : SVGACallback {
                                override fun onFinished() {
                                    LogUtils.i("onFinished-> ", sequence)
                                    unLockBlock()
                                }

                                override fun onPause() {
                                    LogUtils.i("onPause-> ", sequence)
                                }

                                override fun onRepeat() {
                                    LogUtils.i("onRepeat-> ", sequence)
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                    // Setting onclick to null after the first call keeps it from
                                    // firing on every later frame. For example, it fires at
                                    // percentage 0.76, and every later step then finds null.
                                    if (percentage > 0.75) {
                                        onclick?.invoke("onFinished $sequence");
                                        onclick = null
                                    }
                                }
                            }
                            giftView.startAnimation()
                        } else {
                            unLockBlock()
                            LogUtils.e("view already release", sequence)
                        }
                    }

                    override fun onError() {
                        LogUtils.i("onComplete-> onError", sequence)
                        unLockBlock()
                    }
                })
        } catch (e: MalformedURLException) {
            unLockBlock()
            LogUtils.i("MalformedURLException-> onError", sequence)
            e.printStackTrace()
        }
    }

}
