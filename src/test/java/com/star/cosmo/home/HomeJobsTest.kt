/*
 * Drives HomeViewModel and SearchViewModel directly against the shared stub server in
 * HomeTestBackend. The repositories are wired by hand through the generated members injectors and
 * the DI modules' provide methods, on HomeTestBackend.retrofit. Each test starts with no rooms, a
 * new owner and a newly logged-in visitor. It adds rooms with a service type, category and heat,
 * calls a view model method, and awaits the LiveData it fills. The last test binds a party row
 * adapter twice to check that a row clears what the previous binding showed.
 */
package com.star.cosmo.home

import com.star.cosmo.home.HomeTestBackend.await
import com.star.cosmo.home.HomeTestBackend.server
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.di.DIHomeNetServiceModule
import com.star.cosmo.home.manager.FootMarkManager
import com.star.cosmo.home.ui.HomeRepository
import com.star.cosmo.home.ui.HomeRepository_MembersInjector
import com.star.cosmo.home.ui.HomeViewModel
import com.star.cosmo.search.di.DISearchNetServiceModule
import com.star.cosmo.search.ui.SearchRepository
import com.star.cosmo.search.ui.SearchRepository_MembersInjector
import com.star.cosmo.search.ui.SearchViewModel
import android.view.View
import android.widget.FrameLayout
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.adapter.PartySubPageItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Browsing rooms, a random party room, recently visited rooms, search and follow from search. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var home: HomeViewModel
    private lateinit var owner: com.google.gson.JsonObject

    @Before
    fun setUp() {
        // The server is started once for all tests, so rooms and room users left by earlier tests
        // are cleared here. Users stay, but newUser gives each a new phone number.
        server.store.rooms.clear()
        server.store.roomUsers.clear()
        owner = HomeTestBackend.newUser("房主")
        // Sets the token that the retrofit client sends, so every call below is the visitor's.
        HomeTestBackend.login(HomeTestBackend.newUser("访客"))
        val repository = HomeRepository()
        // No DI graph runs in the test, so the api is injected by hand, built on the test retrofit
        // that carries the visitor's token.
        HomeRepository_MembersInjector.injectMApi(
            repository, DIHomeNetServiceModule().provideHomeApiService(HomeTestBackend.retrofit)
        )
        home = HomeViewModel(repository)
    }

    /**
     * Adds a room owned by this test's owner, with the given service type, category and heat
     * value.
     */
    private fun room(name: String, serviceType: Int, categoryId: Int, heat: Int) =
        server.store.addRoom(owner.get("user_id").asInt, name, "").apply {
            addProperty("service_type", serviceType)
            addProperty("room_category_id", categoryId)
            addProperty("heat_value", heat)
        }

    @Test
    fun partyPageShowsBannerAndCategoriesAndEachCategoryListsItsRoomsHottestFirst() {
        room("冷", 2, 1, 5)
        room("热", 2, 1, 90)
        room("别类", 2, 2, 50)
        room("直播", 1, 4, 70)

        home.getCombinedWithBanner()
        val rows = await(home.mPartyData)
        // Two rows are expected, of types 0 and 3; row 1 carries the category tabs.
        assertEquals(listOf(0, 3), rows.map { it.type })
        assertEquals(listOf("交友", "相亲", "派对"), rows[1].tabList.map { it.name })

        // Of the four rooms only 冷 and 热 are service type 2 in category 1: 别类 is category 2 and 直播
        // is service type 1.
        home.getPartyList(1, 2)
        val page = await(home.mSubPartyData)
        // Hottest first: 热 (heat 90) before 冷 (heat 5).
        assertEquals(listOf("热", "冷"), page.room_list.map { it.room_name })
        // Both rooms fit in one page, so the page is marked as the last.
        assertTrue(page.is_ended)
    }

    @Test
    fun recommendedListPagesThroughPartyRoomsUntilTheLastPage() {
        // 25 party rooms spread over categories 1 to 3, with heats 0 to 24. The one live room
        // added next must not be counted.
        repeat(25) { room("房$it", 2, 1 + it % 3, it) }
        room("直播", 1, 4, 100)

        home.getPartyList()
        val first = await(home.mNormalRecommendData)
        // A page holds 20, so the first call returns 20 of the 25 and is not the end.
        assertEquals(20, first.room_list.size)
        assertFalse(first.is_ended)
        // The view model moves to page 2 for the next call.
        assertEquals(2, home.pageIndex)

        home.getPartyList()
        // Passing the first page as before makes await wait for a new value instead of returning
        // the old one at once.
        val second = await(home.mNormalRecommendData, first)
        // The remaining 25 − 20 = 5 rooms, marked as the end.
        assertEquals(5, second.room_list.size)
        assertTrue(second.is_ended)
    }

    @Test
    fun randomPartyRoomIsOneOfTheCategorysPartyRoomsAndNoneWithoutRooms() {
        home.getRandPartyRoom(1)
        // With no rooms no value is expected, so the looper is idled 20 times to let the call
        // finish before checking that none arrived.
        repeat(20) { HomeTestBackend.idle() }
        assertNull(home.mRandomRoomBean.value)

        // Only 交友房 is both service type 2 and category 1: 派对房 is category 3 and 直播房 is service
        // type 1, so the random pick can only be it.
        val wanted = room("交友房", 2, 1, 0).get("room_id").asInt
        room("派对房", 2, 3, 0)
        room("直播房", 1, 1, 0)
        home.getRandPartyRoom(1)
        assertEquals(wanted, await(home.mRandomRoomBean).room_id)
    }

    @Test
    fun recentlyVisitedRoomsKeepTheNewestTenWithARevisitMovedToTheFront() {
        val footmarks = FootMarkManager.getInstance()
        // FootMarkManager is a singleton kept between tests, so it is emptied first and the
        // expected list depends on this test alone.
        footmarks.getFootMarkList().forEach { footmarks.removeObjectById(it.id) }
        (1..11).forEach { footmarks.addObject(FootMarkBean(it, "房$it", "")) }
        // After adding 1 to 11 the newest ten are 11 down to 2, with 1 dropped. Re-adding 5 moves
        // it to the front, giving 5, 11, 10, 9, 8, 7, 6, 4, 3, 2.
        footmarks.addObject(FootMarkBean(5, "房5", ""))
        // Removing 11 leaves the nine ids asserted below.
        footmarks.removeObjectById(11)

        home.getRecommendHeaderData()
        val header = await(home.mData)
        // Row 1 of the header holds the footmark list.
        assertEquals(listOf(0, 1), header.map { it.type })
        assertEquals(listOf(5, 10, 9, 8, 7, 6, 4, 3, 2), header[1].footmarkList.map { it.id })
    }

    @Test
    fun searchFindsRoomsAndUsersAndFollowingMarksTheUserFollowed() {
        val found = HomeTestBackend.newUser("搜索目标")
        val number = found.get("user_number").asString
        room("搜索目标的房间", 2, 1, 0)
        val repository = SearchRepository()
        // The search repository is wired the same way as the home one in setUp.
        SearchRepository_MembersInjector.injectMApi(
            repository, DISearchNetServiceModule().provideSearchApiService(HomeTestBackend.retrofit)
        )
        val search = SearchViewModel(repository)

        search.search("搜索目标")
        val results = await(search.mSearchResult)
        // Searching the name finds one room row (type 0) and one user row (type 1).
        assertEquals(listOf(0, 1), results.map { it.type })
        // Before any follow the found user's follow_status is 30.
        assertEquals(30, results[1].user!!.follow_status)

        search.follow(found.get("user_id").asInt)
        assertEquals(found.get("user_id").asInt, await(search.mFollowed))
        search.search(number)
        // Passing the earlier results as before makes await wait for the new search instead of
        // returning the old list.
        val again = await(search.mSearchResult, results)
        // A search by user number finds only the user row, not the room.
        assertEquals(listOf(1), again.map { it.type })
        // After the follow the status reads 10.
        assertEquals(10, again[0].user!!.follow_status)

        search.follow(found.get("user_id").asInt)
        // Following the same user a second time posts this toast.
        assertEquals("已关注该用户", await(search.mToast))
    }

    @Test
    fun aRoomRowWithNoOneSeatedShowsNoAvatarsOfTheRoomBoundBefore() {
        // A party row whose room carries the given avatar list; null stands for a room with no one
        // seated.
        fun row(avatars: List<String>?) = QuickMultipleEntity(2).apply {
            room = PartyListBean.Room(1, "", "", null, null, null, null, 0, avatars)
        }
        val adapter = PartySubPageItemAdapter(R.layout.home_item_footmark_item_view, mutableListOf(row(listOf("a", "b"))))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // The first binding shows a room with two avatars, so iv_1 may be made visible.
        adapter.onBindViewHolder(holder, 0)
        adapter.setList(listOf(row(null)))
        // Rebinding the same holder to a room with null avatars must hide what the first binding
        // showed.
        adapter.onBindViewHolder(holder, 0)
        assertFalse(holder.getView<View>(R.id.iv_1).visibility == View.VISIBLE)
    }
}
