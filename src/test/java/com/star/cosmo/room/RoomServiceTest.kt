package com.star.cosmo.room

import com.google.gson.JsonObject
import com.star.cosmo.room.net.RoomApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RoomHandlers
import server.StubServer

/**
 * The room jobs through the app's RoomApiService against the stub server: seats and the apply
 * queue, who may manage whom, and gifts paid against the balance or the bag.
 */
class RoomServiceTest {

    private lateinit var server: StubServer
    private lateinit var owner: JsonObject
    private lateinit var admin: JsonObject
    private lateinit var guest: JsonObject
    private var roomId = 0

    @Before
    fun setUp() {
        server = StubServer().start()
        val store = server.store
        owner = store.addUser("13800000001", "owner")
        admin = store.addUser("13800000002", "admin")
        guest = store.addUser("13800000003", "guest")
        roomId = store.addRoom(id(owner), "party", "").get("room_id").asInt
        listOf(owner, admin, guest).forEach { store.roomUsers(roomId).add(id(it)) }
        runBlocking { api(owner).setRoomAdmin(body("to_user_id" to id(admin), "is_set_admin" to 1)) }
    }

    @After
    fun tearDown() = server.stop()

    private fun id(user: JsonObject) = user.get("user_id").asInt

    /** The service as the app builds it, for one logged-in user. */
    private fun api(user: JsonObject): RoomApiService {
        val token = server.store.issueToken(id(user))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(RoomApiService::class.java)
    }

    private fun body(vararg fields: Pair<String, Any>): RequestBody {
        val json = JSONObject().put("room_id", roomId)
        fields.forEach { json.put(it.first, it.second) }
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    private fun gift(giftId: Int, num: Int, isBag: Int, vararg to: JsonObject) = body(
        "gift_id" to giftId, "num" to num, "is_bag" to isBag, "scene" to 1,
        "user_info" to JSONArray(to.map { JSONObject().put("user_id", id(it)).put("seat", -1) })
    )

    @Test
    fun takeAndLeaveSeat() = runBlocking {
        val guestApi = api(guest)
        assertEquals(3, guestApi.holdSeat(body("seat_number" to 3)).data)
        assertEquals("0", guestApi.getSeatList(body()).data!![id(guest).toString()])
        val taken = api(admin).holdSeat(body("seat_number" to 3))
        assertEquals(100, taken.code)
        assertEquals(200, guestApi.leaveSeat(body()).code)
        assertTrue(guestApi.getSeatList(body()).data!!.isEmpty())
        assertEquals(100, guestApi.leaveSeat(body()).code)
        assertNull(guestApi.holdSeat(body("seat_number" to 0)).data)
    }

    @Test
    fun queueForSeatAndApprove() = runBlocking {
        val ownerApi = api(owner)
        ownerApi.updateRoomSetting(body("seating_type" to 2))
        val queued = api(guest).holdSeat(body("seat_number" to 2))
        assertEquals(100, queued.code)
        assertEquals(listOf(id(guest)), ownerApi.getApplySeatList(body()).data!!.list.map { it.user_id })
        assertEquals(100, api(guest).agreeSeat(body("to_user_id" to id(guest))).code)
        assertEquals(1, api(admin).agreeSeat(body("to_user_id" to id(guest))).data)
        assertTrue(ownerApi.getApplySeatList(body()).data!!.list.isEmpty())
        assertEquals(100, ownerApi.rejectSeat(body("to_user_id" to id(guest))).code)
    }

    @Test
    fun whoMayManageWhom() = runBlocking {
        val adminApi = api(admin)
        val ownerApi = api(owner)
        assertEquals(200, adminApi.setMike(body("to_user_id" to id(guest), "mike_status" to 2)).code)
        assertEquals(100, adminApi.setMike(body("to_user_id" to id(owner), "mike_status" to 2)).code)
        assertEquals(100, api(guest).setMike(body("to_user_id" to id(admin), "mike_status" to 2)).code)
        assertEquals(100, adminApi.setRoomAdmin(body("to_user_id" to id(guest), "is_set_admin" to 1)).code)
        server.store.addUser("13800000004", "second admin").also {
            ownerApi.setRoomAdmin(body("to_user_id" to id(it), "is_set_admin" to 1))
            assertEquals(100, adminApi.removeUser(body("to_user_id" to id(it), "minute" to 10, "remark" to "")).code)
            assertEquals(200, ownerApi.removeUser(body("to_user_id" to id(it), "minute" to 10, "remark" to "")).code)
        }
        assertEquals(200, adminApi.removeUser(body("to_user_id" to id(guest), "minute" to 0, "remark" to "")).code)
        val kicked = adminApi.getRoomUserList(body("user_group" to 2, "page" to 1, "page_size" to 20)).data!!
        assertTrue(kicked.list.any { it.user_id == id(guest) })
        assertEquals(200, adminApi.removeKickOut(body("to_user_id" to id(guest))).code)
        assertEquals(100, adminApi.removeKickOut(body("to_user_id" to id(guest))).code)
    }

    @Test
    fun giftCostAgainstBalance() = runBlocking {
        owner.addProperty("diamond", 1000L)
        owner.addProperty("freeze_diamond", 400L)
        val ownerApi = api(owner)
        val rose = ownerApi.giftIndex().data!!.gift!!.first { it.gift_diamond == 10 }
        assertEquals(100, ownerApi.giftReward(gift(rose.gift_id, 31, 0, admin, guest)).code)
        assertEquals(1000L, ownerApi.balances(body()).data!!.diamond)
        assertEquals(200, ownerApi.giftReward(gift(rose.gift_id, 30, 0, admin, guest)).code)
        assertEquals(400L, ownerApi.balances(body()).data!!.diamond)
        api(admin).holdSeat(body("seat_number" to 1))
        assertEquals(600, ownerApi.contribution(body()).data!!.first().gift_total_value)

        RoomHandlers.addToBag(server.store, id(guest), rose.gift_id, 2)
        val guestApi = api(guest)
        assertEquals(2, guestApi.bag().data!!.gift!!.single().bag_num)
        assertEquals(100, guestApi.giftReward(gift(rose.gift_id, 3, 1, admin)).code)
        assertEquals(200, guestApi.giftReward(gift(rose.gift_id, 2, 1, admin)).code)
        assertTrue(guestApi.bag().data!!.gift!!.isEmpty())

        RoomHandlers.price(server.store, rose.gift_id, 10, 1)
        assertEquals(RoomHandlers.NEEDS_NOBLE, ownerApi.giftReward(gift(rose.gift_id, 1, 0, admin)).code)
    }
}
