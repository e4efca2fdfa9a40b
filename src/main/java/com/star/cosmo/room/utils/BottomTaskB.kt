/*
 * Shows a one-shot SVGA banner with the user's name and avatar for a queued task. doTask confirms
 * the weakly held view still exists before calling loadAnimation. loadAnimation decodes the file
 * at url through the shared parser. On success it fills the "name" text slot and the "avatar"
 * image slot and starts playback on the view. Finishing playback, a decode error, a bad URL, or a
 * view lost during download each call unLockBlock. finishTask then reports "onFinished" to
 * onclick.
 */
package com.star.cosmo.room.utils

import android.graphics.Color
import android.text.TextPaint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.CosmoSVGADrawable
import com.opensource.svgaplayer.CosmoSVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.task.BaseOptimusTask
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class BottomTaskB(
    var url: String,
    view: CosmoSVGAImageView,
    val nickName: String,
    val avatar: String,
    val age: Int,
    val sex: Int,
    val onclick: ((String) -> Unit)?
) : BaseOptimusTask() {

    /**
     * Weak so that a queued task does not keep the view from being collected. It is read again
     * after decoding because it may be gone by then.
     */
    private val viewRef = WeakReference(view)
    /**
     * Returns right after starting the asynchronous decode, not after the banner ends.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("doTask-> $url${getSequence()}")
        // When the view is already released, no decode is started.
        if (viewRef.get() != null) {
            loadAnimation(url)
        } else {
            LogUtils.e("view already release", getSequence())
        }
    }

    /**
     * The only value sent to onclick here is the fixed string "onFinished", after
     * super.finishTask.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> ${getSequence()}")
        onclick?.invoke("onFinished")
    }

    /**
     * The userName and userSex parameters go unused. The nickName and avatar fields supply the
     * content.
     */
    private fun loadAnimation(url: String, userName: String? = "", userSex: Int = 0) {
        try {
            val svgaParser = SVGAParser.shareParser()
            // The size is set on the shared parser on each call, as full screen width by height.
            svgaParser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

            // The URL constructor runs synchronously and can throw the exception caught below.
            // Decoding results arrive later in onComplete or onError.
            svgaParser.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtils.i("onComplete->videoItem ", getSequence())
                        val view = viewRef.get()

                        val dynamicEntity = SVGADynamicEntity()
                        val textPaint = TextPaint()
                        textPaint.setColor(Color.WHITE)
                        textPaint.setTextSize(22F)
                        // The nickname gets a leading space and is drawn in white at 22 px into
                        // the slot keyed "name".
                        dynamicEntity.setDynamicText(" ${nickName}", textPaint, "name")


                        // The avatar string is passed as given for the slot keyed "avatar".
                        dynamicEntity.setDynamicImage(avatar, "avatar")
                        val resources = BaseApplication.context.resources
                        val drawable = CosmoSVGADrawable(
                            videoItem,
                            dynamicEntity
                        )
                        // If the view was collected while downloading, the elvis branch logs it
                        // and still calls unLockBlock.
                        view?.run {
                            setVideoItem(videoItem)
                            // Plays one pass, so onFinished follows a single run.
                            loops = 1
                            setImageDrawable(drawable)
                            fillMode = com.opensource.svgaplayer.CosmoSVGAImageView.FillMode.Clear
                            // Set before startAnimation so the finish event is heard.
                            callback = object : SVGACallback {
                                override fun onFinished() {
                                    LogUtils.i("onFinished-> ", getSequence())
                                    unLockBlock()
                                }

                                override fun onPause() {
                                    LogUtils.i("onPause-> ", getSequence())
                                }

                                override fun onRepeat() {
                                    LogUtils.i("onRepeat-> ", getSequence())
                                }

                                override fun onStep(frame: Int, percentage: Double) {

                                }
                            }

                            startAnimation()
                        }
                            ?: run {
                                LogUtils.e("view already release", getSequence())
                                unLockBlock()
                            }

                    }

                    // A decode error calls unLockBlock like the other failure paths.
                    override fun onError() {
                        LogUtils.i("onComplete-> onError", getSequence())
                        unLockBlock()
                    }
                }
            )
        } catch (e: MalformedURLException) {
            // Released at once, because a malformed URL means no parser callback will ever come.
            unLockBlock()
            LogUtils.i("MalformedURLException-> onError", getSequence())
            e.printStackTrace()
        }
    }
}
