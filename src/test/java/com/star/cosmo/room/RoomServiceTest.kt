/*
 * Tests drive room requests through the app's repositories and Retrofit services against a stub
 * server that is started fresh for each test. setUp seeds three users and one room holding all
 * three, and the owner's own request makes admin an admin, so every test begins from that shared
 * state. Each service is built for one user with a token issued by the store and sent in a
 * cosmo-token header, so the server judges every request by its sender. Repository calls return
 * flows, and answer takes their first response; assertions check a response's code (200 accepted,
 * 100 refused) or its data.
 */
package com.star.cosmo.room

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.net.CommonApiService
import com.star.cosmo.room.net.RoomApiService
import com.star.cosmo.room.ui.create.CreateRoomRepository
import com.star.cosmo.room.ui.manager.ManagerSettingRoomRepository
import com.star.cosmo.room.ui.rank.RankRepository
import com.star.cosmo.room.ui.rank.RankViewModel
import com.star.cosmo.room.ui.roombase.RoomBaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
 * The room jobs through the app's repositories and RoomApiService against the stub server: create
 * and end a room, seats and the apply queue, who may manage whom, and gifts paid against the
 * balance or the bag.
 */
class RoomServiceTest {

    private lateinit var server: StubServer
    private lateinit var owner: JsonObject
    private lateinit var admin: JsonObject
    private lateinit var guest: JsonObject
    private var roomId = 0

    @Before
    fun setUp() {
        // A new server per test keeps store state from leaking between tests; tearDown stops it.
        server = StubServer().start()
        val store = server.store
        owner = store.addUser("13800000001", "owner")
        admin = store.addUser("13800000002", "admin")
        guest = store.addUser("13800000003", "guest")
        roomId = store.addRoom(id(owner), "party", "").get("room_id").asInt
        listOf(owner, admin, guest).forEach { store.roomUsers(roomId).add(id(it)) }
        // Granted through the owner's request rather than the store, so the admin role is the one
        // the server itself records, which whoMayManageWhom and queueForSeatAndApprove rely on.
        runBlocking { api(owner).setRoomAdmin(body("to_user_id" to id(admin), "is_set_admin" to 1)) }
    }

    @After
    fun tearDown() = server.stop()

    private fun id(user: JsonObject) = user.get("user_id").asInt

    /** A service as the app builds it, for one logged-in user. */
    private fun <S> service(user: JsonObject, type: Class<S>): S {
        // A token is issued on each call, and the interceptor below adds it to every request this
        // client sends.
        val token = server.store.issueToken(id(user))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(type)
    }

    private fun api(user: JsonObject) = service(user, RoomApiService::class.java)

    /**
     * Repositories get their service by field assignment, so a test can hand one the service of
     * any chosen user.
     */
    private fun room(user: JsonObject) = RoomBaseRepository().apply { mApi = api(user) }

    private fun rank(user: JsonObject) = RankRepository().apply { mApi = api(user) }

    /**
     * runBlocking waits for first(), which takes the first emitted response and stops collecting.
     */
    private fun <T> answer(flow: suspend () -> Flow<BaseResponse<T>>) = runBlocking { flow().first() }

    private fun body(vararg fields: Pair<String, Any>): RequestBody {
        // room_id is put first, so a field of the same name replaces it, as the removeUser call on
        // the locked room does.
        val json = JSONObject().put("room_id", roomId)
        fields.forEach { json.put(it.first, it.second) }
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * One user_info entry per recipient, each with seat -1, so the cost counts once per recipient:
     * 30 roses at 10 to two users cost 600.
     */
    private fun gift(giftId: Int, num: Int, isBag: Int, vararg to: JsonObject) = body(
        "gift_id" to giftId, "num" to num, "is_bag" to isBag, "scene" to 1,
        "user_info" to JSONArray(to.map { JSONObject().put("user_id", id(it)).put("seat", -1) })
    )

    @Test
    fun enterLockedRoomAndKickedOut() = runBlocking {
        val locked = server.store.addRoom(id(owner), "locked", "1234").get("room_id").asInt
        val guestCommon = service(guest, CommonApiService::class.java)
        fun enter(password: String) = JSONObject().put("room_id", locked).put("password", password)
            .toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // A wrong password is refused; the right one answers with is_need_pwd set, and the owner
        // gets in with an empty password.
        assertEquals(100, guestCommon.enterRoom(enter("0000")).code)
        val entered = guestCommon.enterRoom(enter("1234")).data!!
        assertTrue(entered.is_need_pwd)
        assertEquals(200, service(owner, CommonApiService::class.java).enterRoom(enter("")).code)
        // After a five-minute kick, even the right password is refused.
        api(owner).removeUser(body("room_id" to locked, "to_user_id" to id(guest), "minute" to 5, "remark" to ""))
        assertEquals(100, guestCommon.enterRoom(enter("1234")).code)
    }

    @Test
    fun takeAndLeaveSeat() {
        val guestRoom = room(guest)
        // In the room's default seating type, holding seat 3 takes it at once, and the seat list
        // maps the holder's id to "0".
        assertEquals(RoomHandlers.SEAT_TAKEN, answer { guestRoom.holdSeat(roomId, 3) }.data)
        assertEquals("0", answer { guestRoom.getSeatList(roomId) }.data!![id(guest).toString()])
        // A second user on a taken seat is refused.
        assertEquals(100, answer { room(admin).holdSeat(roomId, 3) }.code)
        assertEquals(200, answer { guestRoom.leaveSeat(roomId, 3) }.code)
        assertTrue(answer { guestRoom.getSeatList(roomId) }.data!!.isEmpty())
        // Leaving a seat already left is refused, and seat 0 answers with no data.
        assertEquals(100, answer { guestRoom.leaveSeat(roomId, 3) }.code)
        assertNull(answer { guestRoom.holdSeat(roomId, 0) }.data)
    }

    @Test
    fun queueForSeatAndApprove() {
        val ownerRoom = room(owner)
        // Seating type 2 turns holdSeat into an entry in the apply queue.
        answer { ownerRoom.updateRoomSetting(roomId, seatingType = 2) }
        assertEquals(RoomHandlers.SEAT_QUEUED, answer { room(guest).holdSeat(roomId, 2) }.data)
        assertEquals(listOf(id(guest)), answer { ownerRoom.getApplySeatList(roomId, 1) }.data!!.list.map { it.user_id })
        // The queued guest cannot approve himself; the admin's approval answers 1 and empties the
        // queue, so a later reject finds nobody and is refused.
        assertEquals(100, answer { room(guest).agreeSeat(roomId, id(guest)) }.code)
        assertEquals(1, answer { room(admin).agreeSeat(roomId, id(guest)) }.data)
        assertTrue(answer { ownerRoom.getApplySeatList(roomId, 1) }.data!!.list.isEmpty())
        assertEquals(100, answer { ownerRoom.rejectSeat(roomId, id(guest)) }.code)
    }

    @Test
    fun createAndEndRoom() {
        val creator = server.store.addUser("13800000009", "host")
        val created = answer { CreateRoomRepository().apply { mApi = api(creator) }.createRoom(2, null, 1, "night", "hi", "", "") }.data!!
        assertEquals("night", answer { room(creator).getRoomInfo(created.room_id) }.data!!.room_name)
        // The same creator cannot open a second room while the first stands.
        val again = answer { CreateRoomRepository().apply { mApi = api(creator) }.createRoom(2, null, 1, "again", "", "", "") }
        assertEquals(100, again.code)
        // Only the creator may end the room; with no gifts sent, its record shows 0 total_xcoin.
        assertEquals(100, answer { room(guest).destroyRoom(created.room_id) }.code)
        val ended = answer { room(creator).destroyRoom(created.room_id) }.data!!
        assertEquals(created.room_id, ended.room_info.room_id)
        assertEquals(0L, ended.broadcast_record.total_xcoin)
    }

    @Test
    fun whoMayManageWhom() = runBlocking {
        val adminApi = api(admin)
        val ownerApi = api(owner)
        // An admin may set a guest's mic but not the owner's, and a guest may not set an admin's.
        assertEquals(200, adminApi.setMike(body("to_user_id" to id(guest), "mike_status" to 2)).code)
        assertEquals(100, adminApi.setMike(body("to_user_id" to id(owner), "mike_status" to 2)).code)
        assertEquals(100, api(guest).setMike(body("to_user_id" to id(admin), "mike_status" to 2)).code)
        val adminManager = ManagerSettingRoomRepository().apply { mApi = adminApi }
        // Making admins is refused to an admin.
        assertEquals(100, answer { adminManager.setRoomAdmin(roomId, id(guest), 1) }.code)
        server.store.addUser("13800000004", "second admin").also {
            ownerApi.setRoomAdmin(body("to_user_id" to id(it), "is_set_admin" to 1))
            // An admin cannot kick another admin; the owner can.
            assertEquals(100, adminApi.removeUser(body("to_user_id" to id(it), "minute" to 10, "remark" to "")).code)
            assertEquals(200, ownerApi.removeUser(body("to_user_id" to id(it), "minute" to 10, "remark" to "")).code)
        }
        assertEquals(200, adminApi.removeUser(body("to_user_id" to id(guest), "minute" to 0, "remark" to "")).code)
        val adminRank = rank(admin)
        // List type 2 is read here as the kicked list; lifting a kick succeeds once and is refused
        // the second time.
        val kicked = answer { adminRank.getRoomUserList(roomId, 20, 1, 2) }.data!!
        assertTrue(kicked.list.any { it.user_id == id(guest) })
        assertEquals(200, answer { adminRank.removeKickOut(roomId, id(guest)) }.code)
        assertEquals(100, answer { adminRank.removeKickOut(roomId, id(guest)) }.code)
    }

    @Test
    fun giftCostAgainstBalance() = runBlocking {
        owner.addProperty("diamond", 1000L)
        // With 1000 diamonds and 400 frozen, 600 can be spent: 31 roses to two cost 620 and are
        // refused with the balance untouched, while 30 to two cost 600 and leave 400.
        owner.addProperty("freeze_diamond", 400L)
        val ownerApi = api(owner)
        val rose = ownerApi.giftIndex().data!!.gift!!.first { it.gift_diamond == 10 }
        assertEquals(100, ownerApi.giftReward(gift(rose.gift_id, 31, 0, admin, guest)).code)
        assertEquals(1000L, ownerApi.balances(body()).data!!.diamond)
        assertEquals(200, ownerApi.giftReward(gift(rose.gift_id, 30, 0, admin, guest)).code)
        assertEquals(400L, ownerApi.balances(body()).data!!.diamond)
        // The owner's contribution in this room equals the 600 just spent.
        assertEquals(600, answer { rank(owner).contribution(1, roomId, 0) }.data!!.first().gift_total_value)

        // With two roses in the guest's bag, sending 3 from the bag is refused and sending 2
        // succeeds and empties it.
        RoomHandlers.addToBag(server.store, id(guest), rose.gift_id, 2)
        val guestApi = api(guest)
        assertEquals(2, guestApi.bag().data!!.gift!!.single().bag_num)
        assertEquals(100, guestApi.giftReward(gift(rose.gift_id, 3, 1, admin)).code)
        assertEquals(200, guestApi.giftReward(gift(rose.gift_id, 2, 1, admin)).code)
        assertTrue(guestApi.bag().data!!.gift!!.isEmpty())

        RoomHandlers.price(server.store, rose.gift_id, 10, 1)
        // After RoomHandlers.price changes the rose, the same send answers with NEEDS_NOBLE
        // instead of 100 or 200.
        assertEquals(RoomHandlers.NEEDS_NOBLE, ownerApi.giftReward(gift(rose.gift_id, 1, 0, admin)).code)
    }

    @Test
    fun globalCharmBoardOverAllRooms() = runBlocking {
        owner.addProperty("diamond", 1000L)
        val ownerApi = api(owner)
        val rose = ownerApi.giftIndex().data!!.gift!!.first { it.gift_diamond == 10 }
        assertEquals(200, ownerApi.giftReward(gift(rose.gift_id, 1, 0, admin, guest)).code)
        // Reassigning roomId makes body and gift target this second room, owned by guest.
        roomId = server.store.addRoom(id(guest), "other", "").get("room_id").asInt
        listOf(owner, admin).forEach { server.store.roomUsers(roomId).add(id(it)) }
        assertEquals(200, ownerApi.giftReward(gift(rose.gift_id, 2, 0, admin)).code)
        val board = answer { rank(guest).charm(RankViewModel.BOARD_GLOBAL, 0, 2) }.data!!
        // The board sums over both rooms: admin got 10 in the first room and 20 in the second,
        // which makes 30, above guest's 10 from the first room only.
        assertEquals(listOf(id(admin) to 30, id(guest) to 10), board.map { it.receiver_user_info.user_id to it.gift_total_value })
    }
}
