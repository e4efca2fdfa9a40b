package com.star.cosmo.room.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.star.cosmo.room.databinding.RoomLiveBottomBarBinding

/**
 * The room screens' bottom bar: the chat entry, chat, gift, mic, emoji, seat queue and minimise
 * buttons, each handed to the listeners; the queue's badge shows how many wait for a seat.
 */
class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface BottomBarViewListener {
        fun onSendMsgClick()
        fun onGiftClick()
        fun onChatClicked()
        fun onMicMuteClicked()
        fun onEmojiClicked()
        fun onMinimizeClicked()
        fun onSortSeat()
    }

    private val binding = RoomLiveBottomBarBinding.inflate(LayoutInflater.from(context), this)
    private val listeners = mutableListOf<BottomBarViewListener>()

    val sortMicBtn: View get() = binding.ivSortMic
    val muteBtn: View get() = binding.ivMic

    init {
        binding.tvEnter.setOnClickListener { listeners.forEach { it.onSendMsgClick() } }
        binding.ivBottomGift.setOnClickListener { listeners.forEach { it.onGiftClick() } }
        binding.ivBottomChat.setOnClickListener { listeners.forEach { it.onChatClicked() } }
        binding.ivMic.setOnClickListener { listeners.forEach { it.onMicMuteClicked() } }
        binding.ivEmoji.setOnClickListener { listeners.forEach { it.onEmojiClicked() } }
        binding.ivBottomMinimize.setOnClickListener { listeners.forEach { it.onMinimizeClicked() } }
        binding.ivSortMic.setOnClickListener { listeners.forEach { it.onSortSeat() } }
        setUnReadCount(0)
    }

    fun addBottomBarViewListener(listener: BottomBarViewListener) {
        listeners.add(listener)
    }

    /** The mic button shows open (selected) or muted. */
    fun switchMicBtnStatus(open: Boolean) {
        binding.ivMic.isSelected = open
    }

    fun setUnReadCount(count: Int) {
        binding.tvUnReadCount.text = count.toString()
        binding.tvUnReadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Whether the chat entry takes input (the room's public chat may be closed). */
    fun setEnterStatus(enable: Boolean) {
        binding.tvEnter.isEnabled = enable
    }
}
