package com.star.cosmo.room

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.NonEmptyRoomNavigation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.room.net.RoomApiService
import com.star.cosmo.room.ui.dialog.BanEnterRoomDialog
import com.star.cosmo.room.ui.dialog.ChooseTimeDialog
import com.star.cosmo.room.ui.dialog.KickoutReasonDialog
import com.star.cosmo.room.ui.dialog.KickoutTimeDialog
import com.star.cosmo.room.ui.dialog.SeatManagerDialog
import com.star.cosmo.room.ui.dialog.SelftDialog
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.ui.rank.room.BanPageFragment
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RoomHandlers
import start.OnStubServer
import start.Screens

/**
 * Seats of a party room through its screen, entered as a home-page room tap enters it. Each test
 * class enters one room: the app's room route navigates without a context, which ARouter answers
 * with the Application it was started with, the first test's.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RoomSeatScreens : OnStubServer() {

    val app get() = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())
    lateinit var screen: RoomCommonActivity
    lateinit var fragment: RoomBaseFragment
    var roomId = 0

    fun id(user: JsonObject) = user.get("user_id").asInt

    fun api(user: JsonObject): RoomApiService {
        val token = server.store.issueToken(id(user))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RoomApiService::class.java)
    }

    fun body(json: JSONObject) = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    fun seats() = RoomHandlers.seatState(server.store, roomId)

    /** A party room of [owner]'s (seating type [seating]), with [guest] in it. */
    fun room(owner: JsonObject, guest: JsonObject, seating: Int) {
        val room = server.store.addRoom(id(owner), "seats", "")
        room.addProperty("service_type", 2)
        room.addProperty("is_live", 1)
        room.addProperty("seating_type", seating)
        roomId = room.get("room_id").asInt
        server.store.roomUsers(roomId).add(id(guest))
    }

    /** Enters the room as [me] and waits for its seats. */
    fun enter(me: JsonObject) {
        open(me)
        assertTrue(runClockUntil {
            screen.supportFragmentManager.fragments.filterIsInstance<RoomBaseFragment>().firstOrNull()?.let { fragment = it }
            this::fragment.isInitialized && fragment.roomId == roomId && seatList().childCount > 0
        })
    }

    /** Logs [me] in and opens the room [roomId] as the app does (EnterRoomHelper, then the room screen). */
    fun open(me: JsonObject) {
        val info = Gson().fromJson("{\"user_id\":${id(me)},\"nick_name\":\"me\"}", UserInfoBean::class.java)
        logInWithToken(me, info)
        // The voice room login that the message module makes on a LoginEvent.
        TRTCVoiceRoom.sharedInstance(app).login(0, id(me).toString(), "sig", null)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EnterRoomHelper.getInstance().startEnterRoom(home, roomId) { NonEmptyRoomNavigation(roomId).invoke(it) }
        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
        screen = Robolectric.buildActivity(RoomCommonActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
    }

    fun seatList() = fragment.requireView().findViewById<RecyclerView>(R.id.rv_seat)

    /** The user id on the seat at list position [position] (seat [position] + 1). */
    fun seatUser(position: Int) = RoomManager.getInstance().mSeatList.getOrNull(position)?.userId

    /** Whether the seat at [position] shows [user] (named on it, so its tap acts on him). */
    fun seated(position: Int, user: JsonObject) = seatUser(position) == id(user).toString() &&
        seatList().getChildAt(position)?.findViewById<TextView>(R.id.tv_seat_name)?.text?.isNotEmpty() == true

    /** Waits until a [T] of [fm] shows, and gives it back. */
    inline fun <reified T : Fragment> shown(fm: FragmentManager): T {
        var found: T? = null
        assertTrue(runClockUntil {
            found = fm.fragments.filterIsInstance<T>().lastOrNull { it.view != null && !it.isRemoving }
            found != null
        })
        return found!!
    }

    fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Taps [id] as a finger does: a touch at the centre of its visible part, through its window's root (what lies on top there gets it). */
    fun Fragment.touch(id: Int) = requireView().findViewById<View>(id).touch()

    fun View.touch() = Screens.tap(this)

    /** Turns the device: the system recreates the room screen; [screen] and [fragment] become the new ones. */
    fun turn() {
        turnScreen()
        fragment = shown(screen.supportFragmentManager)
    }

    /** Turns the device: the system recreates the room screen, which becomes [screen]. */
    fun turnScreen() {
        val turned = screen
        turned.recreate()
        assertTrue(runClockUntil { ActivityUtils.getTopActivity().let { it is RoomCommonActivity && it !== turned } })
        screen = ActivityUtils.getTopActivity() as RoomCommonActivity
    }

    /** The owner's seat sheet for the guest on the first seat. */
    fun manage(): SeatManagerDialog {
        seatList().getChildAt(0).performClick()
        return shown(fragment.childFragmentManager)
    }

    /** [guest] queues for a seat and [me] (the owner or an admin), in the room, lets him up from the queue sheet ([turned]: reopened after a turn of the device). */
    fun letUp(owner: JsonObject, guest: JsonObject, me: JsonObject = owner, turned: Boolean = false) {
        room(owner, guest, 2)
        assertEquals(RoomHandlers.SEAT_QUEUED, runBlocking {
            api(guest).holdSeat(body(JSONObject().put("room_id", roomId).put("seat_number", 3)))
        }.data)
        if (me !== owner) {
            runBlocking { api(owner).setRoomAdmin(body(JSONObject().put("room_id", roomId).put("to_user_id", id(me)).put("is_set_admin", 1))) }
        }
        enter(me)
        fragment.mBinding.bbView.sortMicBtn.performClick()
        if (turned) {
            // Turned while the queue sheet shows, the screen comes back with it closed (its callback to the room is gone).
            shown<VoiceRoomSortMicDialog>(fragment.childFragmentManager)
            turn()
            assertTrue(runClockUntil { fragment.childFragmentManager.fragments.none { it is VoiceRoomSortMicDialog } })
            fragment.mBinding.bbView.sortMicBtn.performClick()
        }
        val sheet = shown<VoiceRoomSortMicDialog>(fragment.childFragmentManager)
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runClockUntil { rows.childCount > 0 })
        rows.getChildAt(0).findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(runClockUntil { seated(0, guest) })
        assertEquals(id(guest), seats().getAsJsonArray("seats")[1].asInt)
    }
}

/** A guest takes a free seat (named on it, the mic button shows), then leaves it from his seat's sheet. */
class RoomSeatScreenTest : RoomSeatScreens() {

    @Test
    fun takeASeatThenLeaveIt() {
        val me = server.store.addUser("13800000812", "me")
        room(server.store.addUser("13800000811", "owner"), me, 1)
        enter(me)

        seatList().getChildAt(1).performClick()
        assertTrue(runClockUntil { RoomManager.getInstance().isSelfOnSeat() && seated(1, me) })
        assertTrue(fragment.mBinding.bbView.muteBtn.visibility == View.VISIBLE)

        seatList().getChildAt(1).performClick()
        shown<SelftDialog>(screen.supportFragmentManager).tap(R.id.tv_leave_seat)
        assertTrue(runClockUntil { !RoomManager.getInstance().isSelfOnSeat() && seatUser(1) == null })
    }
}

/** A seated speaker who mutes his mic while talking still shows muted when he falls silent. */
class RoomSeatMuteScreenTest : RoomSeatScreens() {

    @Test
    fun aMutedSpeakerStaysMutedWhenSilent() {
        val owner = server.store.addUser("13800000972", "owner")
        val me = server.store.addUser("13800000973", "me")
        room(owner, me, 1)
        enter(me)
        TRTCVoiceRoom.sharedInstance(app).pickSeat(true, 1, id(owner).toString(), null)
        assertTrue(runClockUntil { seated(0, owner) })
        val voice = com.tencent.trtc.TRTCCloudDef.TRTCVolumeInfo().apply { userId = id(owner).toString(); volume = 50 }
        RoomManager.getInstance().onUserVolumeUpdate(mutableListOf(voice), 50)
        RoomManager.getInstance().onUserMicrophoneMute(id(owner).toString(), true)
        assertTrue(runClockUntil { RoomManager.getInstance().mSeatList[0].isUserMute })
        RoomManager.getInstance().onUserVolumeUpdate(mutableListOf(), 0)
        assertTrue(RoomManager.getInstance().mSeatList[0].isUserMute)
    }
}

/**
 * The owner lets a queued guest up from the queue sheet and manages his seat from the seat sheet:
 * mic ban, countdown, score recount, admin, kick (its sheets outlast a turn of the device); the kick, with its time,
 * is lifted on the room ranks' ban page.
 */
class RoomSeatManagerScreenTest : RoomSeatScreens() {

    @Test
    fun theOwnerLetsAQueuedGuestUpManagesHisSeatAndKicksHimOut() {
        val owner = server.store.addUser("13800000831", "owner")
        val guest = server.store.addUser("13800000832", "guest")
        letUp(owner, guest)

        manage().tap(R.id.tv_ban_mic)
        assertTrue(runClockUntil { seats().getAsJsonArray("banned").any { it.asInt == id(guest) } })

        manage().tap(R.id.tv_count_down)
        shown<ChooseTimeDialog>(fragment.childFragmentManager)
        // Turned while the time picker shows, the screen comes back with it.
        turn()
        shown<ChooseTimeDialog>(fragment.childFragmentManager).tap(R.id.tv_60)
        assertTrue(runClockUntil { seats().getAsJsonObject("countdowns").has("1") })

        // A gift to him gives his seat a score; the recount sets it back to 0.
        owner.addProperty("diamond", 1000L)
        val rose = runBlocking { api(owner).giftIndex() }.data!!.gift!!.first { it.gift_diamond in 1..1000 }
        assertEquals(200, runBlocking {
            api(owner).giftReward(body(JSONObject().put("room_id", roomId).put("gift_id", rose.gift_id).put("num", 1)
                .put("is_bag", 0).put("scene", 1)
                .put("user_info", JSONArray().put(JSONObject().put("user_id", id(guest)).put("seat", 1)))))
        }.code)
        assertTrue(seats().getAsJsonObject("scores")[id(guest).toString()].asLong > 0)
        manage().tap(R.id.tv_recount)
        assertTrue(runClockUntil { seats().getAsJsonObject("scores")[id(guest).toString()].asLong == 0L })

        manage().tap(R.id.tv_set_manager)
        assertTrue(runClockUntil { seats().getAsJsonArray("admins").any { it.asInt == id(guest) } })

        manage().tap(R.id.tv_kickout)
        shown<KickoutReasonDialog>(fragment.childFragmentManager)
        turn()
        shown<KickoutReasonDialog>(fragment.childFragmentManager).tap(R.id.tv_other)
        shown<KickoutTimeDialog>(fragment.childFragmentManager)
        // Turned while the time sheet shows (the recount's seat sheet still open beneath it), the screen comes back with both, and the kick goes through.
        turn()
        shown<SeatManagerDialog>(fragment.childFragmentManager)
        val kickedFrom = System.currentTimeMillis()
        shown<KickoutTimeDialog>(fragment.childFragmentManager).tap(R.id.tv_min)
        assertTrue(runClockUntil { seats().getAsJsonArray("kicked").any { it.asInt == id(guest) } && seatUser(0) == null })
        val kickedBy = System.currentTimeMillis()
        assertFalse(id(guest) in server.store.roomUsers(roomId))

        fragment.mBinding.titleView.findViewById<View>(R.id.ll_rank).performClick()
        val ranks = Robolectric.buildActivity(VoiceRoomRankActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        ranks.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(6, false)
        val page = shown<BanPageFragment>(ranks.supportFragmentManager)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runClockUntil { rows.childCount > 0 })
        // the row shows when he was kicked
        val kickTime = rows.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString()
        assertTrue(kickTime, kickTime in setOf(kickedFrom, kickedBy).map { TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") })
        rows.getChildAt(0).performClick()
        shown<BanEnterRoomDialog>(ranks.supportFragmentManager).tap(R.id.tv_enable)
        assertTrue(runClockUntil { seats().getAsJsonArray("kicked").size() == 0 })
    }
}

/** An admin, too, lets a queued guest up and bans his mic, which his seat shows until the admin allows it again; making admins stays the owner's. */
class RoomSeatAdminScreenTest : RoomSeatScreens() {

    @Test
    fun anAdminLetsAQueuedGuestUpAndBansHisMic() {
        val owner = server.store.addUser("13800000851", "owner")
        val guest = server.store.addUser("13800000852", "guest")
        letUp(owner, guest, server.store.addUser("13800000853", "admin"), turned = true)

        val sheet = manage()
        assertTrue(sheet.requireView().findViewById<View>(R.id.tv_set_manager).visibility != View.VISIBLE)
        sheet.tap(R.id.tv_ban_mic)
        assertTrue(runClockUntil { seats().getAsJsonArray("banned").any { it.asInt == id(guest) } })
        assertTrue(runClockUntil { RoomManager.getInstance().mSeatList[0].isSeatMute })
        manage().tap(R.id.tv_ban_mic)
        assertTrue(runClockUntil { seats().getAsJsonArray("banned").size() == 0 && !RoomManager.getInstance().mSeatList[0].isSeatMute })
    }
}
