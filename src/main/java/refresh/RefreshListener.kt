package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.star.cosmo.room.utils.MusicPlayerManager

/** The music screen's pull to refresh: reads the song list again from its first page. */
class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        MusicPlayerManager.getInstance().obtainMusicBean(true)
    }
}
