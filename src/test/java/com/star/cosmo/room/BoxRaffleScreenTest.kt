package com.star.cosmo.room

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.ui.dialog.BoxDescDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomPersonalDialog
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A guest sends a gift box to the seated owner from the room's gift panel, which lists the gifts on its first
 * opening: the box's opening animation plays, then the box is raffled; its price is paid and the room's chat
 * tells what the owner got. The box's description sheet buys it too, and so does the owner's card's gift sheet.
 */
class BoxRaffleScreenTest : RoomSeatScreens() {

    /** Picks the box on the newest gift panel's first page and sends it; the panel. */
    private fun sendBox(selectAll: Boolean): View {
        var page: RoomSelectGiftFragment? = null
        assertTrue(runClockUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<RoomSelectGiftFragment>()
                .lastOrNull { it.index == 0 && it.isResumed && (it.binding.rvList.adapter as BaseQuickAdapter<*, *>).data
                    .any { item -> (item as GiftListBean.GiftListBeanItem).box != null } }
            page != null
        })
        val adapter = page!!.binding.rvList.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page!!.binding.rvList, page!!.list.indexOfFirst { it.box != null })
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        if (selectAll) panel.findViewById<TextView>(R.id.tv_select_all).performClick()
        panel.findViewById<TextView>(R.id.tv_send).performClick()
        return panel
    }

    @Test
    fun aGuestSendsABoxToTheSeatedOwner() {
        val owner = server.store.addUser("13800000896", "owner")
        val me = server.store.addUser("13800000897", "me")
        me.addProperty("diamond", 100L)
        room(owner, me, 1)
        enter(me)
        TRTCVoiceRoom.sharedInstance(app).pickSeat(true, 1, id(owner).toString(), null)
        assertTrue(runClockUntil { seated(0, owner) })

        fragment.mBinding.bbView.findViewById<View>(R.id.iv_bottom_gift).performClick()
        val panel = sendBox(true)
        assertTrue(runClockUntil { me.get("diamond").asLong == 80L })
        assertTrue(runClockUntil { chat().data.any { it?.type == 6 && it.msg == "owner" } })

        // the box's description sheet shows the balance and the price; buying there sends it again
        panel.findViewById<View>(R.id.iv_box_info).performClick()
        val desc = shown<BoxDescDialog>(screen.supportFragmentManager)
        assertTrue(runClockUntil { desc.requireView().findViewById<TextView>(R.id.tv_diamond).text.toString() == "80" })
        assertEquals("20 x 1", desc.requireView().findViewById<TextView>(R.id.tv_price).text.toString())
        desc.tap(R.id.iv_purchase)
        assertTrue(runClockUntil { me.get("diamond").asLong == 60L })
        ShadowDialog.getLatestDialog().dismiss()

        // the owner's card's gift sheet sends the box to him
        seatList().getChildAt(0).performClick()
        shown<VoiceRoomPersonalDialog>(screen.supportFragmentManager).tap(R.id.tv_send_gift)
        sendBox(false)
        assertTrue(runClockUntil { me.get("diamond").asLong == 40L })
        logOut()
    }
}
