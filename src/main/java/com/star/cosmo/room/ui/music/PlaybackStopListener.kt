/*
 * Answers the list's load-more trigger by calling obtainMusicBean(false) on the shared player
 * manager.
 */
package com.star.cosmo.room.ui.music

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.room.utils.MusicPlayerManager

object PlaybackStopListener : OnLoadMoreListener {
    override fun onLoadMore() {
        MusicPlayerManager.getInstance().obtainMusicBean(false)
    }

}
