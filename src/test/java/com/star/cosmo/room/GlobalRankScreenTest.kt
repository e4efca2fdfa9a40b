package com.star.cosmo.room

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.room.net.RoomApiService
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/**
 * Global ranks through the real screen: gifts given in a room put their receivers on the charm
 * board over all rooms, and the logged-in user who received most sees himself first (冠军); the
 * guardian board pairs each receiver with his biggest giver.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalRankScreenTest : OnStubServer() {

    private fun id(user: JsonObject) = user.get("user_id").asInt

    /** The giver's room service, as the app builds it with his token. */
    private fun api(user: JsonObject): RoomApiService {
        val token = server.store.issueToken(id(user))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RoomApiService::class.java)
    }

    private fun give(api: RoomApiService, roomId: Int, giftId: Int, num: Int, to: JsonObject) = runBlocking {
        val body = JSONObject().put("room_id", roomId).put("gift_id", giftId).put("num", num).put("is_bag", 0)
            .put("scene", 1).put("user_info", JSONArray().put(JSONObject().put("user_id", id(to)).put("seat", -1)))
        api.giftReward(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).code
    }

    @Test
    fun charmBoardShowsTheTopReceiverFirst() {
        Utils.init(RuntimeEnvironment.getApplication())
        val giver = server.store.addUser("13800000701", "giver")
        val me = server.store.addUser("13800000702", "me")
        val other = server.store.addUser("13800000703", "other")
        giver.addProperty("diamond", 1000L)
        val roomId = server.store.addRoom(id(giver), "party", "").get("room_id").asInt
        listOf(giver, me, other).forEach { server.store.roomUsers(roomId).add(id(it)) }
        val giverApi = api(giver)
        val rose = runBlocking { giverApi.giftIndex().data!!.gift!!.first { it.gift_diamond == 10 } }
        assertEquals(200, give(giverApi, roomId, rose.gift_id, 1, other))
        assertEquals(200, give(giverApi, roomId, rose.gift_id, 3, me))
        val info = Gson().fromJson("{\"user_id\":${id(me)},\"nick_name\":\"me\"}", UserInfoBean::class.java)
        logInWithToken(me, info)

        val screen = Robolectric.buildActivity(GlobalRankActivity::class.java).setup().get()
        screen.mBinding.viewPager.currentItem = 1
        val end = System.currentTimeMillis() + 20000
        var page: android.view.View? = null
        val main = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            // One task at a time: the page re-sizes itself on every layout pass, so the looper is
            // never idle while it shows.
            repeat(20) { if (!main.isIdle) main.runOneTask() }
            page = screen.supportFragmentManager.findFragmentByTag("f1")?.view
            if (page?.findViewById<TextView>(R.id.tv_number)?.text?.isNotEmpty() == true) break
            Thread.sleep(10)
        }
        assertEquals("1", page!!.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("冠军", page.findViewById<TextView>(R.id.tv_in_rank).text.toString())

        // The guardian board: each receiver's biggest giver, two of them; the empty third place shows no value.
        screen.mBinding.viewPager.currentItem = 3
        var guard: android.view.View? = null
        val until = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < until) {
            repeat(20) { if (!main.isIdle) main.runOneTask() }
            guard = screen.supportFragmentManager.findFragmentByTag("f3")?.view
            if (guard?.findViewById<TextView>(R.id.tv_value_1)?.text?.isNotEmpty() == true) break
            Thread.sleep(10)
        }
        assertEquals(listOf("30", "10", ""), listOf(R.id.tv_value_1, R.id.tv_value_3, R.id.tv_value_2)
            .map { guard!!.findViewById<TextView>(it).text.toString() })
        logOut()
    }
}
