package com.star.cosmo.room.view.floatscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.star.cosmo.room.databinding.RoomLiveTopFloatViewBinding

/**
 * The room's top gift banner: sender's avatar, name and words, the gift and its count. TopAnimTask
 * and GiftBannerTask fill its views (iv_avatar, iv_gift_icon, tv_name, tv_count).
 */
class TopFloatGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        RoomLiveTopFloatViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
