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
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.room.adapter.GiftListAdapter
import com.star.cosmo.room.ui.create.CreateLivePageFragment
import com.star.cosmo.room.ui.create.CreateRoomActivity
import com.star.cosmo.room.ui.create.dialog.SelectWishGIftDialog
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.ui.roombase.RoomLiveFragment
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A host creates a live show with a wish gift, picked in the sheet the wish list's footer opens (the
 * same gift wished again is refused); the server keeps the wish with nothing received yet, and the
 * show's room shows its progress.
 */
class WishGiftScreenTest : RoomSeatScreens() {

    @Test
    fun aHostWishesForAGiftWhenCreatingALiveShow() {
        val me = server.store.addUser("13800000896", "host")
        val info = Gson().fromJson("{\"user_id\":${id(me)},\"nick_name\":\"host\"}", UserInfoBean::class.java)
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(id(me)), null, "13800000896", info, null))
        TRTCVoiceRoom.sharedInstance(app).login(0, id(me).toString(), "sig", null)
        ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
        val create = Robolectric.buildActivity(CreateRoomActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        (create.findViewById<View>(R.id.viewPager) as ViewPager2).setCurrentItem(1, false)
        val page = shown<CreateLivePageFragment>(create.supportFragmentManager)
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
            page.adapter3.footerLayout!!.getChildAt(0).performClick()
            val sheet = shown<SelectWishGIftDialog>(page.childFragmentManager)
            val gifts = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)
            assertTrue(waitFor { gifts.childCount > 0 })
            gifts.getChildAt(0).performClick()
            giftId = (gifts.adapter as GiftListAdapter).data[0].gift!!.gift_id
            sheet.requireView().findViewById<EditText>(R.id.et_input_num).setText("5")
            sheet.tap(R.id.tv_confirm)
        }
        assertEquals(1, page.adapter3.data.size)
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
        UserSessionManager.getInstance().clearUserInfo()
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
