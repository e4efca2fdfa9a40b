package com.star.cosmo.room.view.wish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.databinding.RoomLiveWishViewBinding
import com.youth.banner.Banner

/**
 * The live room's wish list: a banner of the host's wished gifts with their progress (WishAdapter);
 * a tap on one hands that wish to the listener (the live room opens the gift dialog for it).
 */
class WishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface WishViewListener {
        fun onBackButtonClicked(data: Wish)
    }

    private var mWishViewListener: WishViewListener? = null

    private val binding = RoomLiveWishViewBinding.inflate(LayoutInflater.from(context), this)

    fun setMWishViewListener(listener: WishViewListener) {
        mWishViewListener = listener
    }

    fun setData(wishes: List<Wish>) {
        @Suppress("UNCHECKED_CAST")
        val banner = binding.banner as Banner<Wish, WishAdapter>
        banner.setAdapter(WishAdapter(wishes.toMutableList()))
            .setOnBannerListener { data, _ -> mWishViewListener?.onBackButtonClicked(data as Wish) }
    }
}
