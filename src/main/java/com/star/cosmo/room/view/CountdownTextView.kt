package com.star.cosmo.room.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The time a party-room pairing has left (room_fragment_paipai_room's tv_heart_time_*): startCountdown shows the seconds
 * as mm:ss and counts them down once a second to 00:00; a new start replaces the running one.
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    fun startCountdown(seconds: Long) {
        timer?.cancel()
        show(seconds)
        if (seconds <= 0) return
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                show((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                show(0)
            }
        }.start()
    }

    private fun show(seconds: Long) {
        val left = seconds.coerceAtLeast(0)
        text = String.format("%02d:%02d", left / 60, left % 60)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
