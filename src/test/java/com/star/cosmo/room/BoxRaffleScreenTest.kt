package com.star.cosmo.room

import android.view.View
import android.widget.TextView
import app.gift2.TrackingManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.ui.dialog.BoxDescDialog
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A guest sends a gift box to the seated owner from the room's gift panel: the box's opening
 * animation plays, then the box is raffled; its price is paid. The box's description sheet buys it too.
 */
class BoxRaffleScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestSendsABoxToTheSeatedOwner() {
        val owner = server.store.addUser("13800000896", "owner")
        val me = server.store.addUser("13800000897", "me")
        me.addProperty("diamond", 100L)
        room(owner, me, 1)
        enter(me)
        var loaded = false
        TrackingManager.getInstance().refresh { loaded = true }
        assertTrue(runClockUntil { loaded })
        TRTCVoiceRoom.sharedInstance(app).pickSeat(true, 1, id(owner).toString(), null)
        assertTrue(runClockUntil { seated(0, owner) })

        fragment.mBinding.bbView.findViewById<View>(R.id.iv_bottom_gift).performClick()
        var page: RoomSelectGiftFragment? = null
        assertTrue(runClockUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<RoomSelectGiftFragment>()
                .firstOrNull { it.index == 0 && it.isResumed && it.list.any { item -> item.box != null } }
            page != null
        })
        val adapter = page!!.binding.rvList.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page!!.binding.rvList, page!!.list.indexOfFirst { it.box != null })
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        panel.findViewById<TextView>(R.id.tv_select_all).performClick()
        panel.findViewById<TextView>(R.id.tv_send).performClick()

        assertTrue(runClockUntil { me.get("diamond").asLong == 80L })

        // the box's description sheet shows the balance and the price; buying there sends it again
        panel.findViewById<View>(R.id.iv_box_info).performClick()
        val desc = shown<BoxDescDialog>(screen.supportFragmentManager)
        assertTrue(runClockUntil { desc.requireView().findViewById<TextView>(R.id.tv_diamond).text.toString() == "80" })
        assertEquals("20 x 1", desc.requireView().findViewById<TextView>(R.id.tv_price).text.toString())
        desc.tap(R.id.iv_purchase)
        assertTrue(runClockUntil { me.get("diamond").asLong == 60L })
        logOut()
    }
}
