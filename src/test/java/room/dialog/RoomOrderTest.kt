/*
 * Calls the room repository's order, raffle and box-game requests against the stub server, then
 * checks both the answers and the stored state. setUp gives each case a fresh logged-in owner and
 * room. Cases switch the session user with login, and tearDown logs out because the cached user
 * outlives a case.
 */
package room.dialog

import app.room.actions.ApiHolder
import app.room.actions.raffleCoroutine
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RoomGameHandlers
import start.OnStubServer

/**
 * The room's orders, the gift-box raffle and the box game, sent as the room dialogs send them (RoomCommonRepository
 * and its requests, the raffle request of app.room.actions) through the app's own Retrofit, which
 * finds the stub server through the key_url setting.
 */
@RunWith(RobolectricTestRunner::class)
class RoomOrderTest : OnStubServer() {

    private lateinit var repository: RoomCommonRepository
    private var roomId = 0

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        repository = RoomCommonRepository(RuntimeEnvironment.getApplication())
        val owner = login("13800000071", 0)
        roomId = server.store.addRoom(owner, "orders", "").get("room_id").asInt
    }

    @After
    fun tearDown() = logOut()

    /**
     * Stores a user with the given diamond balance and makes him the session user, replacing
     * whoever was logged in; returns his id.
     */
    private fun login(phone: String, diamonds: Long): Int {
        val user = server.store.addUser(phone, "user$phone")
        user.addProperty("diamond", diamonds)
        val userId = user.get("user_id").asInt
        logInWithToken(user)
        return userId
    }

    private fun json(vararg pairs: Pair<String, Any>) = JSONObject().apply { pairs.forEach { put(it.first, it.second) } }

    @Test
    fun orderIsPutUpListedAndTakenOnce() = runBlocking {
        // An order priced at 0 is refused; the one priced at 30 is accepted and starts at status
        // 0.
        assertNotEquals(200, repository.dispatchOrderContinuation(json("room_id" to roomId, "content" to "sing", "price" to 0))!!.code)
        val order = repository.dispatchOrderContinuation(json("room_id" to roomId, "content" to "sing", "price" to 30))!!.data!!
        assertEquals(0, order.status)

        // The order is listed as a second user, who then takes it below.
        login("13800000072", 0)
        val listed = RoomOrderListRequest(repository, json("room_id" to roomId, "page" to 1, "page_size" to 10))()!!
        assertEquals(listOf("sing"), (listed.data as OrderListBean).list.map { it.content })

        val taken = repository.setOrderStatusContinuation(json("order_id" to order.order_id, "status" to 1))!!
        assertEquals(1, taken.data!!.status)
        // Once the order is taken, a further status change is refused.
        assertNotEquals(200, repository.setOrderStatusContinuation(json("order_id" to order.order_id, "status" to 2))!!.code)
    }

    private fun raffle(num: Int, receivers: List<GiftSeatBean>?): BaseResponse<*> = runBlocking {
        // The raffle request goes through the holder's api, here the repository's, so it uses the
        // same Retrofit and stub server.
        val holder = ApiHolder().apply { mApi = repository.api }
        // The call runs inside a flow builder, and first() returns the first answer it emits.
        flow { raffleCoroutine(1, num, 1, roomId, receivers, holder) }.first()
    }

    @Test
    fun raffleDrawsNumForEachReceiverAndChargesTheBox() {
        val guest = login("13800000073", 0).toString()
        // The buyer logs in last, so the draws are charged to him; the guest is only named as the
        // receiver on both seats.
        val buyer = login("13800000074", 130)
        val two = listOf(GiftSeatBean(1, guest), GiftSeatBean(2, guest))
        // Four draws for each of two receivers would cost 8 × 20 = 160 diamonds against the
        // buyer's 130, and the request is refused.
        assertNotEquals(200, raffle(4, two).code)

        val won = raffle(3, two).data as RaffleBean
        // Three draws for each of two receivers give 6 gifts at 20 each, leaving 130 − 120 = 10.
        assertEquals(6, won.gift_list.sumOf { it.num })
        assertEquals(130L - 6 * 20, server.store.user(buyer).get("diamond").asLong)
        // the answer's diamond is the total value of the gifts drawn
        assertEquals(won.gift_list.sumOf { it.gift_diamond.toLong() * it.num }, won.diamond)
    }

    @Test
    fun boxGameOpensBoxesWithKeysOnly() = runBlocking {
        val player = login("13800000075", 0)
        // With three keys, opening one box leaves 2. Opening five with 2 left is refused and
        // spends none, as the act detail shows.
        RoomGameHandlers.giveKeys(server.store, player, 3)
        val actId = repository.getActInfo(json("act_id" to 0))!!.data!!.act!!.act_id

        assertEquals(2, repository.openBox(actId, 1)!!.data!!.key_count)
        assertNotEquals(200, repository.openBox(actId, 5)!!.code)
        assertEquals(2, repository.getActDetail(json("act_id" to actId))!!.data!!.box!!.key_count)
    }
}
