/*
 * onCreate wires each fixed entry to close the menu and then call its listener method. onShow
 * opens a fresh main-thread coroutine scope that fetches the party list and fills the room list,
 * and onDismiss cancels that scope, so a request still running when the menu closes does not
 * finish. The list is fetched anew on every show.
 */
package com.star.cosmo.room.view.drawer

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.room.R
import com.star.cosmo.room.ui.dialog.CommonDialogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The room's side menu (opened on the right through XPopup): minimise, share, gift effects,
 * mixer, settings, ranks, help, and the party rooms to change to (first page of
 * v1/room/getPartyList, DrawerAdapter). Each entry tells the listener and closes the menu.
 */
class ListDrawerPopupView(
    context: Context,
    private val listener: ListDrawerViewListener
) : BasePopupView(context) {

    /**
     * Every method has an empty default, so an implementer overrides only the entries it handles.
     */
    interface ListDrawerViewListener {
        fun onMinClicked() {}
        fun onShareClicked() {}
        fun onSpecialClicked() {}
        fun onMixerClicked() {}
        fun onChangeRoomClick(room: PartyListBean.Room) {}
        fun onShareConfirm() {}
        fun onConfigConfirm() {}
        fun onRankConfirm() {}
        fun onHelpConfirm() {}
    }

    private var scope: CoroutineScope? = null

    override fun getImplLayoutId(): Int = R.layout.room_popup_list_drawer

    override fun onCreate() {
        entry(R.id.tv_min) { listener.onMinClicked() }
        // Share calls both share methods, onShareClicked first.
        entry(R.id.tv_share) { listener.onShareClicked(); listener.onShareConfirm() }
        entry(R.id.tv_special) { listener.onSpecialClicked() }
        entry(R.id.tv_mixer) { listener.onMixerClicked() }
        entry(R.id.tv_config) { listener.onConfigConfirm() }
        entry(R.id.tv_rank) { listener.onRankConfirm() }
        entry(R.id.tv_help) { listener.onHelpConfirm() }
    }

    override fun onShow() {
        val rooms = findViewById<RecyclerView>(R.id.rv_room)
        rooms.layoutManager = LinearLayoutManager(context)
        scope = CoroutineScope(Dispatchers.Main).also {
            it.launch {
                // A null answer, data or room_list returns early, leaving the list without an
                // adapter.
                val list = CommonDialogRepository(context).getPartyList()?.data?.room_list ?: return@launch
                val adapter = DrawerAdapter(R.layout.room_item_more_view, list)
                adapter.setOnItemClickListener { _, _, position ->
                    dismiss()
                    listener.onChangeRoomClick(list[position])
                }
                rooms.adapter = adapter
            }
        }
    }

    override fun onDismiss() {
        // Cleared so the next show starts a new scope.
        scope?.cancel()
        scope = null
    }

    private fun entry(id: Int, action: () -> Unit) {
        findViewById<TextView>(id).setOnClickListener {
            dismiss()
            action()
        }
    }
}
