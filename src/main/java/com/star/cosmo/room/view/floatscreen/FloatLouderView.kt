package com.star.cosmo.room.view.floatscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.star.cosmo.room.databinding.RoomLiveTopFloatView2Binding

/**
 * The room's loudspeaker banner: the speaker's avatar and name and the message. TopAnimTask,
 * MiddleAnimTask and GiftBannerTask fill its views (iv_avatar, tv_name, tv_msg).
 */
class FloatLouderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        RoomLiveTopFloatView2Binding.inflate(LayoutInflater.from(context), this)
    }
}
