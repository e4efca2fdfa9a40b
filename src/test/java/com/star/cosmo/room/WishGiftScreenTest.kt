package com.star.cosmo.room

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.room.adapter.GiftListAdapter
import com.star.cosmo.room.ui.create.CreateLivePageFragment
import com.star.cosmo.room.ui.create.CreateRoomActivity
import com.star.cosmo.room.ui.create.dialog.SelectWishGIftDialog
import com.star.cosmo.room.ui.dialog.WishComeTrueDialog
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.ui.roombase.RoomLiveFragment
import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.utils.RoomManager
import app.gift2.TrackingManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A host creates a live show with a wish gift, picked in the sheet the wish list's footer opens (the
 * same gift wished again is refused; a sheet open when the screen turns closes); the server keeps the wish with nothing received yet, and the
 * show's room shows its progress, and that it came true (also on the turned screen) once a guest gives the wished gifts. On a 360x720dp phone, where the gift sheet opens with its confirm button in sight.
 */
@Config(qualifiers = "w360dp-h720dp")
class WishGiftScreenTest : RoomSeatScreens() {

    @Test
    fun aHostWishesForAGiftWhenCreatingALiveShow() {
        val me = server.store.addUser("13800000951", "host")
        val info = Gson().fromJson("{\"user_id\":${id(me)},\"nick_name\":\"host\"}", UserInfoBean::class.java)
        logInWithToken(me, info)
        TRTCVoiceRoom.sharedInstance(app).login(0, id(me).toString(), "sig", null)
        ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
        val controller = Robolectric.buildActivity(CreateRoomActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible()
        (controller.get().findViewById<View>(R.id.viewPager) as ViewPager2).setCurrentItem(1, false)
        shown<CreateLivePageFragment>(controller.get().supportFragmentManager).wishAdapter.footerLayout!!.getChildAt(0).performClick()
        shown<SelectWishGIftDialog>(shown<CreateLivePageFragment>(controller.get().supportFragmentManager).childFragmentManager)
        // Turned while the gift sheet shows, the screen comes back with it closed (its callback to the page is gone).
        val create = controller.recreate().get()
        val page = shown<CreateLivePageFragment>(create.supportFragmentManager)
        assertTrue(waitFor { page.childFragmentManager.fragments.none { it is SelectWishGIftDialog } })
        val view = page.requireView()
        page.mViewModel.mCoverUrl.value = "cover.png" // the cover's pick and upload: CreateRoomScreenTest
        view.findViewById<EditText>(R.id.et_title).setText("心愿直播")
        view.findViewById<EditText>(R.id.et_notice).setText("来许愿")
        for (list in listOf(R.id.rv_list, R.id.rv_list_bg)) {
            val rows = view.findViewById<RecyclerView>(list)
            assertTrue(waitFor { rows.childCount > 0 })
            rows.getChildAt(0).performClick()
        }

        var giftId = 0
        repeat(2) {
            page.wishAdapter.footerLayout!!.getChildAt(0).performClick()
            val sheet = shown<SelectWishGIftDialog>(page.childFragmentManager)
            val gifts = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)
            assertTrue(waitFor { gifts.childCount > 0 })
            gifts.getChildAt(0).performClick()
            giftId = (gifts.adapter as GiftListAdapter).data[0].gift!!.gift_id
            sheet.requireView().findViewById<EditText>(R.id.et_input_num).setText("5")
            sheet.touch(R.id.tv_confirm)
        }
        assertEquals(1, page.wishAdapter.data.size)
        assertTrue("已经许下了这个愿望" in texts(ShadowToast.getLatestToast().view!!))

        view.findViewById<View>(R.id.tv_start).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val room = server.store.rooms.values.single { it.get("room_name").asString == "心愿直播" }
        assertEquals(1, room.get("service_type").asInt)
        assertEquals(JsonParser.parseString("[{\"gift_id\":$giftId,\"wish_num\":5,\"real_num\":0}]"), room.get("wish_list"))

        screen = Robolectric.buildActivity(RoomCommonActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        val live = shown<RoomLiveFragment>(screen.supportFragmentManager)
        assertTrue(waitFor { "0/5" in texts(live.mBinding.wishView) })
        // The host's own wish is not his to send.
        (views(live.mBinding.wishView).first { it is TextView && it.text == "0/5" }.parent as View).performClick()
        assertTrue("无法送礼给自己" in texts(ShadowToast.getLatestToast().view!!))
        val guest = server.store.addUser("13800000954", "guest").apply { addProperty("diamond", 100000L) }
        runBlocking { api(guest).giftReward(body(JSONObject().put("room_id", room.get("room_id").asInt).put("gift_id", giftId).put("num", 5)
            .put("user_info", JSONArray().put(JSONObject().put("user_id", id(me)))))) }
        assertEquals("X 5", shown<WishComeTrueDialog>(screen.supportFragmentManager).requireView().findViewById<TextView>(R.id.tv_total_value).text)
        turnLive()
        assertEquals("X 5", shown<WishComeTrueDialog>(screen.supportFragmentManager).requireView().findViewById<TextView>(R.id.tv_total_value).text)
        logOut()
    }
}

/** A guest of a live show taps its host's wish: the gift sheet opens on the wished gift, and sending it counts toward the wish. */
class WishGiftSendScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestSendsTheWishedGift() {
        val host = server.store.addUser("13800000952", "host")
        val me = server.store.addUser("13800000953", "me").apply { addProperty("diamond", 1000L) }
        val gift = runBlocking { api(me).giftIndex() }.data!!.gift!!.first {
            it.nobel_level == 0 && it.gift_extra_cfg?.screen_position == 2
        }
        val room = server.store.addRoom(id(host), "许愿台", "")
        room.addProperty("service_type", 1)
        room.addProperty("is_live", 1)
        room.add("wish_list", JsonParser.parseString("[{\"gift_id\":${gift.gift_id},\"wish_num\":5,\"real_num\":0}]"))
        roomId = room.get("room_id").asInt
        open(me)
        TRTCVoiceRoom.sharedInstance(app).pickSeat(true, 0, id(host).toString(), null) // the host on his show's main seat
        val live = shown<RoomLiveFragment>(screen.supportFragmentManager)
        var loaded = false
        TrackingManager.getInstance().refresh { loaded = true } // the gift lists, read when the app comes to the front
        assertTrue(waitFor { loaded && RoomManager.getInstance().mBigHeadMainUser.userId == id(host).toString() })
        assertTrue(waitFor { "0/5" in texts(live.mBinding.wishView) })

        (views(live.mBinding.wishView).first { it is TextView && it.text == "0/5" }.parent as View).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is RoomSelectGiftFragment && it.isResumed } })
        sheet.findViewById<View>(R.id.tv_send).performClick()
        val wish = room.getAsJsonArray("wish_list")[0].asJsonObject
        assertTrue(waitFor { wish.get("real_num").asInt == 1 })
        assertEquals(1000L - gift.gift_diamond, server.store.user(id(me)).get("diamond").asLong)
        // The room hears the gift (signal 9): the wish moves, the chat tells who got it, and a gift the catalogue
        // shows on middle banners shows who gave it to whom.
        assertTrue(waitFor { "1/5" in texts(live.mBinding.wishView) })
        assertTrue(waitFor { chat().data.any { it?.type == 6 && it.msg == "host" } })
        assertTrue(waitFor { live.mBinding.mfvGift.isShown && texts(live.mBinding.mfvGift).containsAll(listOf("me", "host")) })
        logOut()
    }
}

private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
