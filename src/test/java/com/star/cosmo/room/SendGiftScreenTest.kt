package com.star.cosmo.room

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.gift2.TrackingManager
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.star.cosmo.business.ui.level.LevelFragment
import com.star.cosmo.business.ui.level.LiveLevelFragment
import com.star.cosmo.business.ui.level.MyLevelActivity
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.dialog.CommonAlertDialog
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import com.star.cosmo.wallet.ui.BillActivity
import databinding.ActivityMyLevelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.RoomHandlers
import start.OnStubServer
import start.Screens

/**
 * Send a gift from a user's card in a room (the card opens RoomSelectGiftDialog for that user):
 * the gift pages list the catalogue, the balance shows the spendable diamonds, and sending the
 * picked gift pays its price and tells the sender.
 */
@RunWith(RobolectricTestRunner::class)
class SendGiftScreenTest : OnStubServer() {

    @Test
    fun sendingAGiftFromTheCardPaysItsPrice() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val owner = server.store.addUser("13800000811", "owner")
        val me = server.store.addUser("13800000812", "me")
        val myId = me.get("user_id").asInt
        me.addProperty("diamond", 500L)
        val room = server.store.addRoom(owner.get("user_id").asInt, "礼物派对", "")
        val info = Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"me\"}", UserInfoBean::class.java)
        logInWithToken(me, info)
        // The gift lists are read when the app comes to the front.
        var loaded = false
        TrackingManager.getInstance().refresh { loaded = true }
        assertTrue(runClockUntil { loaded })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val roomInfo = Gson().fromJson(room.toString(), RoomInfoBean::class.java)
        val seat = SeatBean().apply {
            userId = owner.get("user_id").asString
            userName = "owner"
        }
        val dialog = RoomSelectGiftDialog(activity, null, roomInfo, null, seat)
        XPopup.Builder(activity).asCustom(dialog).show()
        assertTrue(runClockUntil { dialog.findViewById<TextView>(R.id.tv_balance)?.text?.contains("500") == true })

        var page: RoomSelectGiftFragment? = null
        assertTrue(runClockUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<RoomSelectGiftFragment>()
                .firstOrNull { it.index == 0 && it.isResumed }
            page != null
        })
        val gift = page!!.list.first { it.gift != null }
        val price = gift.gift!!.gift_diamond
        // each gift shows its picture, loaded from the server
        assertTrue(runClockUntil { page!!.binding.rvList.getChildAt(0)?.findViewById<ImageView>(R.id.iv_img)?.drawable is BitmapDrawable })
        val adapter = page!!.binding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page!!.binding.rvList, 0)
        assertEquals(gift, dialog.selectedGift)

        dialog.findViewById<TextView>(R.id.tv_send).performClick()
        assertTrue(runClockUntil { server.store.user(myId).get("diamond").asLong == 500L - price })
        // The balance is read again after the send.
        assertTrue(runClockUntil { dialog.findViewById<TextView>(R.id.tv_balance).text.contains("${500L - price}") })

        // the gift is a bill line of the sender's and counts toward his level; the receiver's live level counts it as income
        val bills = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        assertTrue(runClockUntil { bills.adapter.data.size == 1 })
        assertEquals("赠送${gift.gift!!.gift_name}", bills.adapter.data.single().tradeCodeDesc)
        assertEquals("$price", level(false))
        logIn(owner, owner.get("user_number").asString, "owner")
        assertEquals("$price", level(true))
        logOut()
    }

    /** The spending (or live income, [live]) that My level shows. */
    private fun level(live: Boolean): String {
        val screen = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        (screen.getMBinding() as ActivityMyLevelBinding).viewPager.currentItem = if (live) 1 else 0
        var shown = ""
        runClockUntil {
            val fragments = screen.supportFragmentManager.fragments
            shown = (if (live) fragments.filterIsInstance<LiveLevelFragment>().singleOrNull()?.mBinding?.title
            else fragments.filterIsInstance<LevelFragment>().singleOrNull()?.mBinding?.title)?.text?.toString() ?: ""
            shown.isNotEmpty() && shown != "0"
        }
        return shown
    }

    /** A guest with 500 diamonds, logged in, the gift lists loaded, and an owner's room: (owner, guest's id, room). */
    private fun loggedInGuestIn(ownerPhone: String, guestPhone: String): Triple<JsonObject, Int, JsonObject> {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser(ownerPhone, "owner")
        val me = server.store.addUser(guestPhone, "me")
        val myId = me.get("user_id").asInt
        me.addProperty("diamond", 500L)
        val room = server.store.addRoom(owner.get("user_id").asInt, "礼物派对", "")
        logInWithToken(me, Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"me\"}", UserInfoBean::class.java))
        var loaded = false
        TrackingManager.getInstance().refresh { loaded = true }
        assertTrue(runClockUntil { loaded })
        return Triple(owner, myId, room)
    }

    /** The sheet's first gift page, once it shows. */
    private fun firstGiftPage(activity: FragmentActivity): RoomSelectGiftFragment {
        var page: RoomSelectGiftFragment? = null
        assertTrue(runClockUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<RoomSelectGiftFragment>()
                .firstOrNull { it.index == 0 && it.isResumed }
            page != null
        })
        return page!!
    }

    /** From the bottom bar the sheet lists the seated users: one picked there receives the gift. */
    @Test
    fun aSeatedUserPickedInTheSheetReceivesTheGift() {
        val (owner, myId, room) = loggedInGuestIn("13800000813", "13800000814")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seats = listOf(SeatBean().apply { index = 1; userId = owner.get("user_id").asString; userName = "owner" })
        val dialog = RoomSelectGiftDialog(activity, seats, Gson().fromJson(room.toString(), RoomInfoBean::class.java), myId)
        XPopup.Builder(activity).asCustom(dialog).show()
        val users = dialog.findViewById<RecyclerView>(R.id.rv_list_user)
        assertTrue(runClockUntil { users.findViewHolderForAdapterPosition(0) != null })
        users.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val page = firstGiftPage(activity)
        val price = page.list.first { it.gift != null }.gift!!.gift_diamond
        val adapter = page.binding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page.binding.rvList, 0)
        dialog.findViewById<TextView>(R.id.tv_send).performClick()
        assertTrue(runClockUntil { server.store.user(myId).get("diamond").asLong == 500L - price })
        logOut()
    }

    /** A gift that needs a noble title the sender lacks is refused with an offer: its "去开通" opens the noble page. */
    @Test
    fun aGiftNeedingANobleTitleOffersTheNoblePage() {
        val app = RuntimeEnvironment.getApplication()
        val (owner, myId, room) = loggedInGuestIn("13800000816", "13800000817")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seat = SeatBean().apply { userId = owner.get("user_id").asString; userName = "owner" }
        val dialog = RoomSelectGiftDialog(activity, null, Gson().fromJson(room.toString(), RoomInfoBean::class.java), null, seat)
        XPopup.Builder(activity).asCustom(dialog).show()
        val page = firstGiftPage(activity)
        val gift = page.list.first { it.gift != null }.gift!!
        RoomHandlers.price(server.store, gift.gift_id, gift.gift_diamond, 1)
        val adapter = page.binding.rvList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page.binding.rvList, 0)
        dialog.findViewById<TextView>(R.id.tv_send).performClick()

        var offer: CommonAlertDialog? = null
        assertTrue(runClockUntil {
            offer = activity.supportFragmentManager.findFragmentByTag("CommonAlertDialog") as CommonAlertDialog?
            offer?.view?.findViewById<TextView>(R.id.positiveButton)?.width ?: 0 > 0
        })
        val open = offer!!.requireView().findViewById<TextView>(R.id.positiveButton)
        assertEquals("去开通", open.text.toString())
        Screens.tap(open)
        var next: Intent? = null
        assertTrue(runClockUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(NobleActivity::class.java.name, next!!.component!!.className)
        assertEquals(500L, server.store.user(myId).get("diamond").asLong)
        logOut()
    }

    /** A typed count too long for a number is refused as a count of none is (a toast, the entry stays open), not a crash. */
    @Test
    fun aTypedCountTooLongIsRefused() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000815", "owner")
        val room = server.store.addRoom(owner.get("user_id").asInt, "礼物派对", "")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seat = SeatBean().apply { userId = owner.get("user_id").asString; userName = "owner" }
        val dialog = RoomSelectGiftDialog(activity, null, Gson().fromJson(room.toString(), RoomInfoBean::class.java), null, seat)
        XPopup.Builder(activity).asCustom(dialog).show()
        val count = dialog.findViewById<TextView>(R.id.et_input_num)
        assertTrue(runClockUntil(2000) { count.width > 0 })
        Screens.tap(count)
        // The picker's "type a count" row is an empty placeholder in this build's layout, with no size to
        // touch: its choice is handed on as the row hands it.
        val custom = ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll)
        (custom.parent.parent as NumSelectAttachPopup).onClick(custom)
        val entry = ShadowDialog.getLatestDialog()
        val confirm = entry.findViewById<TextView>(R.id.tv_confirm)
        val input = entry.findViewById<EditText>(R.id.et_input)
        input.setText("99999999999")
        assertTrue(runClockUntil(2000) { confirm.width > 0 })
        val toasts = ShadowToast.shownToastCount()
        Screens.tap(confirm)
        assertTrue(runClockUntil(2000) { ShadowToast.shownToastCount() > toasts })
        assertTrue(entry.isShowing)
        // The keyboard's send key reads the count by the same rule.
        val sent = ShadowToast.shownToastCount()
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(runClockUntil(2000) { ShadowToast.shownToastCount() > sent })
        assertTrue(entry.isShowing)
    }
}
