package com.star.cosmo.room.ui.music

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import player.LoadBoxFrameCoroutine

object PlaybackStopListener : OnLoadMoreListener {
    override fun onLoadMore() {
        // Passes false here; the screen passes true only when the music list arrives empty.
        LoadBoxFrameCoroutine.store.get().loadMusic(false)
    }

}
