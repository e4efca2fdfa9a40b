/*
 * Enters the voice room attached to a tapped party list entry, using the fragment's activity as
 * context and a callback built from that entry; entries without a room are ignored.
 */
package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import com.star.cosmo.home.bean.QuickMultipleEntity
import home.PartyRoomEnterCallback
import app.home.PartySubPageFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import rooms.RoomEnterHelper

/**
 * Holds several unrelated callbacks; the type of [owner] depends on which one is invoked.
 */
class QuickPartyClickHandler(val owner: Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = owner as PartySubPageFragment
        // The cast assumes the adapter's data is an ArrayList of QuickMultipleEntity.
        val data = adapter.data as ArrayList<QuickMultipleEntity>
        val quickMultipleEntity = data[position]
        val roomBean = quickMultipleEntity.room
        if (roomBean != null) {
            val roomId = roomBean.room_id
            val helper = RoomEnterHelper.getInstance()
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            val requireActivity = self.requireActivity()
            helper.enterRoom(requireActivity, roomId, PartyRoomEnterCallback(quickMultipleEntity))
        }
    }
}
