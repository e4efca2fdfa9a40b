/*
 * Plays a one-shot SVGA banner for a queued task. doTask checks that the view is still alive, then
 * loadAnimation downloads and decodes the file from url with the shared parser. onComplete fills
 * the nickname, the fixed text and the avatar into the file's slots, sets up the view and starts
 * playback. finishTask sends "onFinished" to onclick. The view is only held weakly, so each step
 * looks it up again.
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
import com.star.cosmo.base.task.BaseOptimusTask
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

/**
 * Queued task that plays one "entered the room" SVGA banner on the given view, filling in the
 * nickname and avatar. Within this class, unLockBlock is called from the animation's onFinished,
 * when the file fails to load and when the view is gone once it has loaded.
 */
class BottomTask(var url: String, view: CosmoSVGAImageView, val nickName: String, val avatar: String, val age: Int, val sex: Int, val onclick: ((String) -> Unit)?) : BaseOptimusTask() {

    /**
     * Held weakly so that a task waiting in the queue does not keep the view alive. get() is
     * called again in onComplete because the view can be collected while the file downloads.
     */
    private val viewRef = WeakReference(view)
    /**
     * Loading is asynchronous, so this returns before the banner is decoded or shown.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("doTask-> $url${getSequence()}")
        // Checked before any network work. When the view is already gone, no load is started.
        if (viewRef.get()!=null){
            loadAnimation(url)
        }else{
            LogUtils.e("view already release",getSequence())
        }
    }

    /**
     * super runs first. The fixed string "onFinished" is the only value this class ever passes to
     * onclick.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> ${getSequence()}")
        onclick?.invoke("onFinished")
    }

    /**
     * userName and userSex are not read. The text and image come from the constructor's nickName
     * and avatar.
     */
    private fun loadAnimation(url: String, userName: String? = "", userSex: Int = 0) {
        try {
            val svgaParser = SVGAParser.shareParser()
            // The parser instance is shared, so the full-screen frame size is set again on every
            // load instead of once.
            svgaParser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

            // URL(url) throws MalformedURLException before any request is made. Any other outcome
            // of decoding comes back through onComplete or onError.
            svgaParser.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtils.i("onComplete->videoItem ",getSequence())
                        val view = viewRef.get()
                        val dynamicEntity = SVGADynamicEntity()
                        val textPaint = TextPaint()
                        textPaint.setColor(Color.WHITE)
                        textPaint.setTextSize(22F)
                        // "01", "02" and "03" are the keys of the text and image slots in the SVGA
                        // file. Both texts get a leading space and use white paint at 22 px.
                        dynamicEntity.setDynamicText(" ${nickName}", textPaint, "01")

                        val textPaint2 = TextPaint()
                        textPaint2.setColor(Color.WHITE)
                        textPaint2.setTextSize(22F)
                        dynamicEntity.setDynamicText(" 进入了房间", textPaint2, "02")


                        dynamicEntity.setDynamicImage(avatar, "03")

                        val drawable = CosmoSVGADrawable(
                            videoItem,
                            dynamicEntity
                        )
                        // The elvis branch covers a view collected during the download, so
                        // unLockBlock is still reached.
                        view?.run {
                            setVideoItem(videoItem)
                            // A single loop means onFinished fires after one pass.
                            loops = 1
                            setImageDrawable(drawable)
                            fillMode = com.opensource.svgaplayer.CosmoSVGAImageView.FillMode.Clear
                            // The callback is attached before startAnimation so that the finish
                            // event has a listener.
                            callback = object : SVGACallback {
                                override fun onFinished() {
                                    LogUtils.i("onFinished-> ",getSequence())
                                    unLockBlock()
                                }

                                override fun onPause() {
                                    LogUtils.i("onPause-> ",getSequence())
                                }

                                override fun onRepeat() {
                                    LogUtils.i("onRepeat-> ",getSequence())
                                }

                                override fun onStep(frame: Int, percentage: Double) {

                                }
                            }

                            startAnimation()
                        }?: run {
                            LogUtils.e("view already release",getSequence())
                            unLockBlock()
                        }

                    }

                    // A decode failure also calls unLockBlock, so every outcome of a started load
                    // reaches it.
                    override fun onError() {
                        LogUtils.i("onComplete-> onError",getSequence())
                        unLockBlock()
                    }
                }
            )
        } catch (e: MalformedURLException) {
            // Only a malformed URL is caught here. No parser callback will follow, so the task is
            // released right away.
            unLockBlock()
            LogUtils.i("MalformedURLException-> onError",getSequence())
            e.printStackTrace()
        }
    }
}
