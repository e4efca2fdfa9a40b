/*
 * Shows the summary card for a live broadcast that has ended, filling duration, cover, room name
 * and audience counts from a DestoryRoomBean when the view is created. The bean and the onClose
 * callback are held only in constructor fields, and onClose fires from onDestroy only while the
 * fragment is being removed. convertSecondsToDHMS formats the broadcast length for the duration
 * line. timestampToTime turns a timestamp in epoch seconds into a relative "ago" phrase.
 */
package com.star.cosmo.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import coil.load
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.databinding.RoomDialogEndLiveBinding
import java.util.concurrent.TimeUnit

/**
 * 结束直播弹窗
 * The dialog the system recreates (rotation, process restore) has no onClose to leave the room
 * with, so it closes itself.
 * */
class EndLiveDialog(val destory: DestoryRoomBean = DestoryRoomBean(), var onClose: ((String) -> Unit)? = null) :
    DialogFragment() {

    private lateinit var binding: RoomDialogEndLiveBinding

    companion object {
        /**
         * newInstance adds nothing over the constructor: both values stay in fields, not in the
         * arguments bundle.
         */
        fun newInstance(destory: DestoryRoomBean, onClose: ((String) -> Unit)? = null): EndLiveDialog =
            EndLiveDialog(destory, onClose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Removes the dialog's title bar and clears its window background, so only the layout's
        // own background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_end_live, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onClose receives an empty string when the dialog is closed, by ivClose or in any other
        // way, not when its screen goes or turns.
        if (isRemoving) onClose?.invoke("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() commits its removal later, so the rest of this method still runs and binds the
        // views.
        if (onClose == null) dismiss()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The broadcast length is end minus start, in seconds, e.g. start 1000 and end 91000 give
        // 90000, shown as "1 天 1 小时 0 分钟 0 秒".
        val startTime = (destory.broadcast_record.end_time - destory.broadcast_record.start_time)
        binding.tvLiveTime.text =
            String.format(getString(R.string.room_live_duration), convertSecondsToDHMS(startTime))
        binding.ivAvatar.apply {
            load(destory.room_info.cover_path)
        }
        binding.tvId.text = destory.room_info.room_name
        binding.tvRoomTurnover.text = "${destory.broadcast_record.total_xcoin}"
        binding.tvRoomSendGiftPeopleCount.text = "${destory.broadcast_record.consume_user_count}"
        binding.tvRoomSendGiftCount.text = "${destory.broadcast_record.consume_user_count}"
        binding.tvAttentionCount.text = "${destory.broadcast_record.consume_user_count}"
        binding.tvFansCount.text = "${destory.broadcast_record.enter_user_count}"
    }

    /**
     * 秒数转 天 时分秒
     * */
    fun convertSecondsToDHMS(seconds: Long): String {
        // Each part is the remainder below the next larger unit, e.g. 3725 gives 0 days, 1 hour, 2
        // minutes, 5 seconds; Kotlin's % keeps the dividend's sign, so a negative input gives
        // negative parts.
        val days = seconds / (24 * 3600)
        val hours = (seconds % (24 * 3600)) / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return "$days 天 $hours 小时 $minutes 分钟 $remainingSeconds 秒"
    }

    // 时间戳转xx前
    fun timestampToTime(timestamp: Long): String {
        // The timestamp must be in seconds, matching currentTimeMillis divided by 1000.
        val currentTime = System.currentTimeMillis() / 1000
        val duration = currentTime - timestamp
        val seconds = TimeUnit.SECONDS.toSeconds(duration)
        val minutes = TimeUnit.SECONDS.toMinutes(duration)
        val hours = TimeUnit.SECONDS.toHours(duration)
        val days = TimeUnit.SECONDS.toDays(duration)
        // The first unit under its limit wins, with 7-day weeks, 30-day months and 365-day years,
        // e.g. 100 s gives "1 分钟前" and 40 days gives "1 月前"; a future timestamp makes duration
        // negative and lands in the seconds case.
        return when {
            seconds < 60 -> "${seconds} 秒前"
            minutes < 60 -> "${minutes} 分钟前"
            hours < 24 -> "${hours} 小时前"
            days < 7 -> "${days} 天前"
            days < 30 -> "${days / 7} 星期前"
            days < 365 -> "${days / 30} 月前"
            else -> "${days / 365} 年前"
        }
    }
}
