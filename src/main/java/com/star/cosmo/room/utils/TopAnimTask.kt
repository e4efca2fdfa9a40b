/*
 * Shows one item in the top floating banner, either a gift notice or a louder message, as a task
 * run by BaseOptimusTask. doTask fills one of the two child views inside the held view and hides
 * the other. It then routes a tap on the view to callback with roomID and slides the view in with
 * TopHorizontalMoveAnimation. When the animation ends, unLockBlock is called. The view is held
 * weakly, and if it has been collected the task only logs.
 */
package com.star.cosmo.room.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.LogUtils
import app.ui2.setVisible
import com.star.cosmo.base.task.BaseOptimusTask
import com.star.cosmo.room.R
import com.star.cosmo.room.view.TopHorizontalMoveAnimation
import com.star.cosmo.room.view.floatscreen.FloatLouderView
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import java.net.MalformedURLException

class TopAnimTask(
    var avatar: String?,
    view: View,
    val type: Int,
    val name: String?,
    val num: Int,
    val msgContent: String?,
    val giftUrl: String?,
    val roomID: Int,
    val callback: ((roomID: Int) -> Unit)?
) : BaseOptimusTask() {

    /**
     * Held weakly so a waiting task does not keep the room's view alive.
     */
    private val viewRef: WeakReference<View> = WeakReference(view)

    companion object {
        // Only GIFT is checked by doTask; any other type, including LOUDER, shows the louder
        // banner.
        val GIFT = 1

        val LOUDER = 2
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("""doTask-> $avatar${getSequence()}""")
        val view = viewRef.get()
        if (view == null) {
            LogUtils.e("view already release", getSequence())
        } else {
            // Both banners live in the same layout, so each branch shows its own view and hides
            // the other before filling it.
            if (type == Companion.GIFT) {
                val tflv = view.findViewById<View>(R.id.tflv) as FloatLouderView
                val tfgv = view.findViewById<View>(R.id.tfgv) as TopFloatGiftView
                tfgv.setVisible(true)
                tflv.setVisible(false)
                val ivHeader = tfgv.findViewById<CircleImageView>(R.id.iv_avatar)
                val ivGift = tfgv.findViewById<ImageView>(R.id.iv_gift_icon)
                val tvContent = tfgv.findViewById<TextView>(R.id.tv_name)
                val tvNum = tfgv.findViewById<TextView>(R.id.tv_count)
                ivHeader.load(avatar)
                ivGift.load(giftUrl)
                // For example, name "A", msgContent "sent" and num 3 display as "A sent" and "x3".
                tvContent.text = "$name $msgContent"
                tvNum.text = "x$num"
            } else {
                val tflv = view.findViewById<View>(R.id.tflv) as FloatLouderView
                val tfgv = view.findViewById<View>(R.id.tfgv) as TopFloatGiftView
                tfgv.setVisible(false)
                tflv.setVisible(true)
                val ivHeader = tflv.findViewById<CircleImageView>(R.id.iv_avatar)
                val tvUserName = tflv.findViewById<TextView>(R.id.tv_name)
                val tvMsg = tflv.findViewById<TextView>(R.id.tv_msg)
                ivHeader.load(avatar)
                tvUserName.text = "$name:"
                tvMsg.text = msgContent
                // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll
                // a long message.
                tvMsg.isSelected = true
            }

            // The listener is set again on every run, so a tap opens the roomID of the most recent
            // task.
            view.setOnClickListener {
                callback?.invoke(roomID)
            }

            loadAnimation(avatar, view)
        }
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("""finishTask-> ${getSequence()}""")
    }

    private fun loadAnimation(url: String?, view: View) {
        try {
            TopHorizontalMoveAnimation(view,
                object : TopHorizontalMoveAnimation.AnimationCallback {
                    override fun onAnimationStart() {}

                    override fun onAnimationEnd() {
                        // The block is released only when the slide ends; the start callback does
                        // nothing.
                        unLockBlock()
                    }
                }).startAnimation()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }


}
