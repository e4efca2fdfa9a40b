/*
 * Plays the tapped song by passing its adapter position to the shared MusicPlayerManager. The
 * adapter and the view are not read.
 */
package music

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.room.utils.MusicPlayerManager

/** A song of the list: plays it. */
class MusicItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        MusicPlayerManager.getInstance().onClickItem(position)
    }
}
