package com.star.cosmo.room.view.floatscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.star.cosmo.room.databinding.RoomLiveMiddleFloatViewBinding

/**
 * The room's middle gift banner: sender and receiver, their level tags, the gift and its count.
 * MiddleAnimTask fills its views.
 */
class MiddleFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        RoomLiveMiddleFloatViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
