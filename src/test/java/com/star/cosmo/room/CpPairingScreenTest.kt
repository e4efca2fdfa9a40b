package com.star.cosmo.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.star.cosmo.room.ui.dialog.MicRelationDialog
import com.star.cosmo.room.ui.dialog.MicSelectDialog
import com.star.cosmo.room.ui.dialog.OwnerSelftDialog
import com.star.cosmo.room.ui.dialog.RelationDialog
import com.star.cosmo.room.ui.dialog.RelationResultDialog
import com.star.cosmo.room.ui.dialog.RelationTimeDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.roombase.PaipaiOwnerFragment
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.RoomHandlers

/**
 * CP pairing on seats in a dating room: its owner pairs the first seat group for five minutes from
 * the settings; the server keeps the pairing and the room shows the group's heart counting down.
 * When the pairing ends the room shows how it went, also after a turn of the device.
 */
class CpPairingScreenTest : RoomSeatScreens() {

    @Test
    fun theOwnerPairsTheFirstSeatGroup() {
        val owner = server.store.addUser("13800000894", "owner")
        room(owner, server.store.addUser("13800000895", "guest"), 1)
        server.store.rooms[roomId]!!.addProperty("seat_layout_type", 4)
        open(owner)
        val dating = shown<PaipaiOwnerFragment>(screen.supportFragmentManager)
        val fm = dating.childFragmentManager
        // The room's CP list at entry (none running) hides the hearts; it must be in before the pairing.
        assertTrue(runClockUntil { dating.mViewModel.mCpList.value != null })
        assertTrue(dating.mBinding.flHeart1.visibility != View.VISIBLE)

        dating.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
        shown<VoiceRoomConfigDialog>(fm).tap(R.id.tv_relation)
        val pairing = shown<MicRelationDialog>(fm)
        pairing.tap(R.id.tv_mic)
        shown<MicSelectDialog>(fm).touch(R.id.tv1)
        assertTrue(runClockUntil { pairing.list?.isNotEmpty() == true })
        pairing.tap(R.id.tv_relation)
        val kinds = shown<RelationDialog>(fm).requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runClockUntil { kinds.childCount > 0 })
        kinds.getChildAt(0).performClick()
        pairing.tap(R.id.tv_time)
        shown<RelationTimeDialog>(fm).tap(R.id.tv1)
        pairing.tap(R.id.tv_save)

        assertTrue(runClockUntil { RoomHandlers.seatRelation(server.store, roomId, 1) != null })
        assertEquals(pairing.list!![0].id, RoomHandlers.seatRelation(server.store, roomId, 1).get("cp_id").asInt)
        assertTrue(runClockUntil { dating.mBinding.flHeart1.visibility == View.VISIBLE })
        assertTrue(dating.mBinding.tvHeartTime1.text.isNotEmpty())
        assertTrue(dating.mBinding.flHeart2.visibility != View.VISIBLE)

        // On the big seat, the owner has its sheet open when the pairing ends (the backend's
        // signal 20): its result shows. Turned, the screen shows the result again; the seat sheet,
        // whose choice has nowhere to go now, closes.
        dating.mBinding.imgHead.performClick()
        assertTrue(runClockUntil { dating.mViewModel.mBigHeadMainUser.value?.userId == id(owner).toString() })
        dating.mBinding.imgHead.performClick()
        shown<OwnerSelftDialog>(screen.supportFragmentManager)

        val end = JsonObject().apply {
            addProperty("attach", """{"group":1,"real_val":520,"is_achieved":1}""")
            addProperty("fromId", 0)
        }
        TRTCVoiceRoom.postRoomCustomMsg(roomId, JsonObject().apply {
            addProperty("business_type", 20)
            addProperty("data", end.toString())
        }.toString())
        shown<RelationResultDialog>(screen.supportFragmentManager)

        val turned = screen
        turned.recreate()
        assertTrue(runClockUntil { ActivityUtils.getTopActivity().let { it is RoomCommonActivity && it !== turned } })
        screen = ActivityUtils.getTopActivity() as RoomCommonActivity
        val result = shown<RelationResultDialog>(screen.supportFragmentManager)
        assertEquals("亲密关系达成", result.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(runClockUntil { screen.supportFragmentManager.fragments.none { it is OwnerSelftDialog } })
        logOut()
    }
}
