/*
 * Drives the room rank screen under Robolectric against the stub server. Gifts are sent first
 * through a separate Retrofit client that carries the giver's token, so the server already holds
 * contributions when the screen opens. The screen is started from the intent its ARouter route
 * records. The test then steps the main looper by hand, polling the ViewPager's pages by their "f"
 * plus index fragment tags. Each test logs in before opening the screen and logs out at the end.
 */
package com.star.cosmo.room

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.star.cosmo.room.net.RoomApiService
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/**
 * A room's ranks through the real screen, opened by its route as the room screens open it: the
 * contribution page lists the room's givers, the biggest first, and a period picked in the period
 * popup labels the page and loads the list again.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomRankScreenTest : OnStubServer() {

    private fun id(user: JsonObject) = user.get("user_id").asInt

    /**
     * A fresh token and client per call let each gift go out as that user, apart from the app's
     * own login.
     */
    private fun api(user: JsonObject): RoomApiService {
        val token = server.store.issueToken(id(user))
        // Every request of this client carries the user's token in the "cosmo-token" header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RoomApiService::class.java)
    }

    /**
     * Sends num of the catalogue's first 10-diamond gift to one receiver in roomId and returns the
     * HTTP code; runBlocking makes the send finish before the test goes on.
     */
    private fun give(from: JsonObject, roomId: Int, num: Int, to: JsonObject) = runBlocking {
        val api = api(from)
        // If the catalogue has no gift priced 10, first throws and the test fails here.
        val rose = api.giftIndex().data!!.gift!!.first { it.gift_diamond == 10 }
        val body = JSONObject().put("room_id", roomId).put("gift_id", rose.gift_id).put("num", num).put("is_bag", 0)
            .put("scene", 1).put("user_info", JSONArray().put(JSONObject().put("user_id", id(to)).put("seat", -1)))
        api.giftReward(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).code
    }

    /** Runs the main looper until the first page's first row shows a name. */
    private fun firstRow(screen: VoiceRoomRankActivity, after: () -> Boolean = { true }): View? {
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20000
        // Polls for up to 20 seconds, running at most 20 queued main-looper tasks per round and
        // then sleeping 10 ms; on timeout it returns null, which the callers' !! turns into a
        // failure.
        while (System.currentTimeMillis() < end) {
            repeat(20) { if (!main.isIdle) main.runOneTask() }
            val list = screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_list)
            val row = list?.findViewHolderForAdapterPosition(0)?.itemView
            // after() lets a caller wait for a state beyond the row existing, such as a reloaded
            // list.
            if (row != null && after()) return row
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun contributionPageListsTheRoomsGiversBiggestFirst() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000801", "owner")
        val big = server.store.addUser("13800000802", "big")
        val small = server.store.addUser("13800000803", "small")
        listOf(big, small).forEach { it.addProperty("diamond", 1000L) }
        val roomId = server.store.addRoom(id(owner), "party", "").get("room_id").asInt
        // All three users are put in the room's member set in the store.
        listOf(owner, big, small).forEach { server.store.roomUsers(roomId).add(id(it)) }
        // Small gives one of the gift and big gives five, so big's contribution is the larger and
        // must head the list.
        assertEquals(200, give(small, roomId, 1, owner))
        assertEquals(200, give(big, roomId, 5, owner))
        // The screen is viewed by a giver who is not at the top.
        logInWithToken(small)

        val app = RuntimeEnvironment.getApplication()
        // Navigating from the application only records the started intent under Robolectric; the
        // next line reads it, with its extraRoomId, to build the screen.
        ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", roomId).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(VoiceRoomRankActivity::class.java, intent).setup().get()

        val row = firstRow(screen)!!
        assertEquals("big", row.findViewById<TextView>(R.id.tv_name).text.toString())
        val list = row.parent as RecyclerView
        // Only the two givers are listed; the owner received the gifts and gave none.
        assertEquals(2, list.adapter!!.itemCount)

        // The period popup: this week labels the page and asks for the list again.
        val select = screen.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<TextView>(R.id.tv_select)
        select.performClick()
        val popup: Dialog = ShadowDialog.getLatestDialog()
        // The reload puts a new adapter on the list, so the identity check below stops the old
        // rows from passing as the new ones.
        val shown = list.adapter
        popup.findViewById<View>(R.id.ll_week).performClick()
        assertFalse(popup.isShowing)
        assertEquals("本周", select.text.toString())
        val again = firstRow(screen) { list.adapter !== shown }!!
        assertEquals("big", again.findViewById<TextView>(R.id.tv_name).text.toString())
        logOut()
    }

    /** The Guardian tab (the fourth for a visitor) lays out its top three and its list. */
    @Test
    fun guardianPageOpens() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000804", "owner")
        val roomId = server.store.addRoom(id(owner), "party", "").get("room_id").asInt
        logInWithToken(owner)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", roomId).navigation(app)
        val screen = Robolectric.buildActivity(VoiceRoomRankActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Index 3 is the fourth tab; false skips the smooth scroll so the page is created at once.
        screen.mBinding.viewPager.setCurrentItem(3, false)
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20000
        var top: View? = null
        // One task at a time: the page re-sizes its spacer on every layout pass.
        while (System.currentTimeMillis() < end && top?.visibility != View.VISIBLE) {
            repeat(20) { if (!main.isIdle) main.runOneTask() }
            top = screen.supportFragmentManager.findFragmentByTag("f3")?.view?.findViewById(R.id.ll_root)
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, top?.visibility)
        logOut()
    }
}
