/*
 * Shows one queued banner in a shared floating view, either a gift notice or a loudspeaker
 * message, and then slides it across the screen. doTask hides both child banners and shows only
 * the one that matches type. It then binds the images and text, attaches a click handler that
 * passes roomID to callback, and starts the move animation. For gifts, sender and anchor level
 * tags are filled later by an asynchronous user-info lookup. unLockBlock is called only from the
 * animation's end callback.
 */
package com.star.cosmo.room.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.ktx.visible
import com.star.cosmo.base.task.BaseOptimusTask
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.view.MiddleHorizontalMoveAnimation
import com.star.cosmo.room.view.floatscreen.FloatLouderView
import com.star.cosmo.room.view.floatscreen.MiddleFloatView
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import de.hdodenhof.circleimageview.CircleImageView
import java.net.MalformedURLException

/**
 * type picks the layout: GIFT shows the gift banner and any other value shows the loudspeaker
 * banner. msg is loaded as the gift icon in the first case and shown as text in the second.
 */
class MiddleAnimTask(
    var avatar: String?,
    val msg: String?,
    val num: Int,
    val name: String?,
    val type: Int,
    var view: View,
    var roomID: Int,
    var userID: Int = 0,
    val receiverName: String?,
    val callback: ((roomID: Int) -> Unit)?
) :
    BaseOptimusTask() {
    /**
     * Only GIFT is compared in doTask, so LOUDER behaves the same as any other non-gift value.
     */
    companion object {
        val GIFT = 1
        val LOUDER = 2
    }

    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        LogUtils.i("doTask-> $avatar${getSequence()}")
        val louder: FloatLouderView = view.findViewById(R.id.flv_small)
        val gift: MiddleFloatView = view.findViewById(R.id.mfv_gift)
        // Both banners are hidden first so only the one chosen below is visible, whatever state
        // the view was in.
        louder.visible=false
        gift.visible=false
        if (type == GIFT) {
            gift.visible=true
            val ivAvatar: CircleImageView = gift.findViewById(R.id.iv_avatar)
            val ivGiftIcon: ImageView = gift.findViewById(R.id.iv_gift_icon)
            val countView: TextView = gift.findViewById(R.id.tv_count)
            val tvSenderName: TextView = gift.findViewById(R.id.tv_name_sender)
            val tvReceiverName: TextView = gift.findViewById(R.id.tv_name_receiver)

            val userLevel = gift.findViewById<LevelTextView>(R.id.personalLevelText)
            val anchorLevel = gift.findViewById<LevelTextView>(R.id.anchorLevelText)
            val userIds = mutableListOf<String>()
            userIds.add(userID.toString())
            // The lookup answers through a callback, so the level tags may appear after the
            // animation has begun. Non-numeric custom info makes toLong or toInt throw inside
            // initLevelTag, and that is caught and logged here.
            RoomManager.getInstance().getImUserInfoById(userIds){
                try {
                    it[userID.toString()]?.apply {
                        initLevelTag(this, userLevel, anchorLevel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.e(e)
                }
            }
            ivAvatar.load(avatar)
            ivGiftIcon.load(msg)
            // A null name or receiverName is shown as the text "null".
            tvSenderName.text = name.toString()
            tvReceiverName.text = receiverName.toString()
            // Builds the count label, for example num 5 gives "x 5".
            val builder = StringBuilder()
            builder.append("x")
            builder.append(" ")
            builder.append(num)
            countView.text = builder.toString()
        } else {
            //弹幕
            louder.visible=true
            val ivAvatar: CircleImageView = louder.findViewById(R.id.iv_avatar)
            val tvName: TextView = louder.findViewById(R.id.tv_name)
            val tvMsg: TextView = louder.findViewById(R.id.tv_msg)
            ivAvatar.load(avatar)
            tvName.text = name+":"
            tvMsg.text = msg
            // Selecting the TextView lets a marquee ellipsize set in its layout scroll the
            // message.
            tvMsg.isSelected = true
        }
        view.setOnClickListener {
            callback?.invoke(roomID)
        }
        loadAnimation(view)
    }

    /**
     * Missing custom-info entries count as 0. The second argument becomes 1 when the flag is 0,
     * for example UserAct "0" or absent gives 1 and "3" gives 0. The first argument is 0 for the
     * user tag and 1 for the anchor tag.
     */
    private fun initLevelTag(
        userInfo: TRTCVoiceRoomDef.UserInfo,
        userLevelTextView: LevelTextView,
        anchorLevelTextView: LevelTextView
    ) {
        val userAct = userInfo.customInfo?.getStringFromByte("UserAct")
        val longUserAct = userAct?.toLong() ?: 0L
        val userLevel = userInfo.userLevel
        val isActive = userInfo.customInfo?.getStringFromByte("IsActive")
        val longIsActive = isActive?.toLong() ?: 0L
        val anchorLevelStr = userInfo.customInfo?.getStringFromByte("level")
        val longAnchorLevel = (anchorLevelStr?.toInt() ?: 0)
        userLevelTextView.applyUserTypeBackground(
            0,
            if (longUserAct == 0L) 1 else 0,
            userLevel
        )
        anchorLevelTextView.applyUserTypeBackground(
            1,
            if (longIsActive == 0L) 1 else 0,
            longAnchorLevel
        )

    }

    /**
     * Colors only str1, for example str1 "Tom" and str2 ": hi" give a yellow span over indices 0
     * to 3.
     */
    private fun spannableString(str1: String, str2: String, tv: TextView) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(str1)
        val len1 = spannableStringBuilder.length
        spannableStringBuilder.append(str2)
        spannableStringBuilder.setSpan(ForegroundColorSpan(0xFFFBFF54.toInt()), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannableStringBuilder
    }

    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("finishTask-> ${getSequence()}")
    }

    /**
     * Only MalformedURLException is caught here, so any other exception from building or starting
     * the animation reaches the caller.
     */
    private fun loadAnimation(view: View) {
        try {
            MiddleHorizontalMoveAnimation(view, object : MiddleHorizontalMoveAnimation.AnimationCallback {
                override fun onAnimationStart() {

                }

                override fun onAnimationEnd() {
                    unLockBlock()
                }
            }).startAnimation()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }
}
