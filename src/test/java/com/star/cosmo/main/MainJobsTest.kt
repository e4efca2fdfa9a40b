/*
 * Tests the main module's view models and repository against HomeTestBackend, without any screen.
 * setUp makes two users, logs in as the first, and builds a MainRepository whose API is set
 * through its members injector, so each test starts from a fresh pair. await blocks on a LiveData
 * until it holds a value. Couple links are bought directly through MainApiService. The view models
 * then read the result back as the buyer, on behalf of the partner, or as a third user.
 */
package com.star.cosmo.main

import app.api.RelationApi
import com.star.cosmo.home.HomeTestBackend
import com.star.cosmo.home.HomeTestBackend.await
import com.star.cosmo.home.HomeTestBackend.server
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.di.DIMainNetServiceModule
import com.star.cosmo.main.net.MainApiService
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.main.user.DataFragmentViewModel
import init.ApiHolder
import init.setSelfIntimacyList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MainHandlers

/** Follow / unfollow, the gift wall, buying a couple link and the intimacy list. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    private lateinit var me: com.google.gson.JsonObject
    private lateinit var other: com.google.gson.JsonObject
    private lateinit var api: MainApiService
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        me = HomeTestBackend.newUser("我")
        other = HomeTestBackend.newUser("她")
        HomeTestBackend.login(me)
        api = DIMainNetServiceModule().provideMainApiService(HomeTestBackend.retrofit)
        repository = MainRepository()
        // No dependency graph runs in this test, so the repository's mApi is set by hand before
        // any view model uses it.
        MainRepository_MembersInjector.injectMApi(repository, api)
    }

    /**
     * These are getters, so they read the users made by the latest setUp.
     */
    private val otherId get() = other.get("user_id").asInt
    private val myId get() = me.get("user_id").asInt

    private fun buyCouple(cpId: Int) = runBlocking {
        api.buyCoupleLink(
            JSONObject().put("cp_id", cpId).put("attention_id", otherId).toString()
                .toRequestBody("application/json".toMediaType())
        )
    }

    @Test
    fun followThenUnfollowAndUnfollowingAgainFails() {
        val main = MainViewModel(repository)
        main.attention(otherId)
        assertTrue(await(main.attentionSuccess))
        assertTrue(server.store.follows(myId).contains(otherId))

        main.cancellation(otherId)
        assertTrue(await(main.cancelSuccess))
        // Unfollowing a user who is no longer followed reports failure through toastMessage
        // instead of cancelSuccess.
        main.cancellation(otherId)
        assertEquals("未关注该用户", await(main.toastMessage))
    }

    @Test
    fun giftWallCountsTheGiftsTheUserReceived() {
        // Two receipts of the same gift, 3 and 1. The wall shows one kind received (num 1), a
        // total of 4, and all 4 on the second of its four entries.
        MainHandlers.receive(server.store, otherId, 2, 3)
        MainHandlers.receive(server.store, otherId, 2, 1)
        val main = MainViewModel(repository)

        main.fetchGiftWall(0, 1, otherId)
        val wall = await(main.giftWallItemSuccessful)
        assertEquals(1, wall.num)
        assertEquals(4, wall.total)
        assertEquals(listOf(0, 4, 0, 0), wall.list!!.map { it.num })
    }

    @Test
    fun aCoupleLinkCostsDiamondsAndShowsOnBothSides() {
        // A new user holds too few diamonds, so the first purchase is refused with a message.
        assertEquals("钻石余额不足", buyCouple(1).msg)

        me.addProperty("diamond", 2000L)
        assertEquals(200, buyCouple(1).code)
        // 2000 minus the 960 left means this link cost 1040 diamonds.
        assertEquals(960L, me.get("diamond").asLong)
        // The pair already holds a link, so buying a second kind (cp_id 2) is refused.
        assertEquals("你们已绑定关系", buyCouple(2).msg)

        val main = MainViewModel(repository)
        runBlocking { main.loadCheckCouple(otherId) }
        assertEquals("情侣", main.checkCouple.value!!.name)
        runBlocking { main.loadCoupleList(otherId) }
        assertEquals(listOf(myId), main.coupleList.value!!.list.map { it.user_id })

        // Seen by a third user, the other user's list holds types 1 and 2: the bound link plus a
        // type 2 invite row, as in RelationScreenTest. Seen by me, the partner, only the link
        // showed.
        HomeTestBackend.login(HomeTestBackend.newUser("第三人"))
        runBlocking { main.loadCoupleList(otherId) }
        assertEquals(listOf(1, 2), main.coupleList.value!!.list.map { it.type })
    }

    @Test
    fun othersSeeOnlyTheRelationshipsTheUserChoseToShow() {
        me.addProperty("diamond", 2000L)
        buyCouple(2)
        val data = DataFragmentViewModel(repository)
        runBlocking { data.loadRelationships(myId) }
        // A bought relationship stays hidden from others until its owner chooses to show it.
        assertTrue(data.relationshipsLiveData.value!!.list.isEmpty())

        val holder = ApiHolder().apply { this.api = HomeTestBackend.retrofit.create(RelationApi::class.java) }
        // cp_id 2 as the sixth argument, the other user's id, and a final 1 mark the link bought
        // above as shown.
        val chosen = Relationships.Relationship("", 0, 0, 0, "", 2, "", 0, 0, otherId, 1)
        runBlocking { holder.setSelfIntimacyList(listOf(chosen), FlowCollector { }) }
        runBlocking { data.loadRelationships(myId) }
        assertEquals(listOf(otherId to "知己"), data.relationshipsLiveData.value!!.list.map { it.user_id to it.relation_name })
    }
}
