package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.star.cosmo.room.bean.RoomBanner
import com.star.cosmo.room.databinding.RoomGameViewBinding
import com.star.cosmo.room.ui.dialog.CommonDialogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The room screens' game entry: a banner of the room's games. It shows the game banners the server
 * answers for the room (setData) and hands a tap on one to the BannerClickListener (the party room's
 * app/room/actions/SeatGameBannerListener, which routes it by category); until then, or when the
 * server has none, it shows the singing game, whose tap goes to the GameViewListener.
 */
class GameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface GameViewListener {
        fun onBackButtonClicked(data: String)
    }

    fun interface BannerClickListener {
        fun onBannerClick(data: RoomBanner.Banner)
    }

    @JvmField
    var mGameViewListener: GameViewListener? = null
    var bannerClickListener: BannerClickListener? = null
    private val binding = RoomGameViewBinding.inflate(LayoutInflater.from(context), this)
    private var served = false
    private var bannerJob: Job? = null
    private var pendingRoomId: Int? = null

    init {
        binding.banner.setAdapter(GameAdapter(mutableListOf(RoomBanner.Banner())))
        binding.banner.setOnBannerListener { data, _ ->
            val listener = bannerClickListener
            if (served && listener != null) listener.onBannerClick(data as RoomBanner.Banner)
            else mGameViewListener?.onBackButtonClicked("singing")
        }
    }

    fun setMGameViewListener(listener: GameViewListener?) {
        mGameViewListener = listener
    }

    /** Shows the game banners the server answers for the room (none: the singing game stays). */
    fun setData(roomId: Int) {
        bannerJob?.cancel()
        pendingRoomId = roomId
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            val banners = CommonDialogRepository(context).roomBanner(roomId)?.data?.list.orEmpty()
            if (banners.isNotEmpty()) {
                served = true
                binding.banner.setDatas(banners)
            }
            pendingRoomId = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val roomId = pendingRoomId
        if (roomId != null && bannerJob?.isActive != true) setData(roomId)
    }

    override fun onDetachedFromWindow() {
        bannerJob?.cancel()
        super.onDetachedFromWindow()
    }
}
