/*
 * Exercises the relationship list activity and how its choices reach the user's home page, with
 * real HTTP calls through ApiClient to the server store. login registers a user with 5000 diamonds
 * and swaps the session to them. Links are bought through MainApiService before the screen opens,
 * so its adapter loads them on start. A row click changes that relationship's status in the
 * adapter at once, and the server's intimacy list catches up later, which the tests poll. rows
 * forces a layout so the list has child views to click.
 */
package com.star.cosmo.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.api.RelationApi
import app.relation.PersonalDataFragment
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.view.RelationCardView
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.net.MainApiService
import com.star.cosmo.main.user.MyRelationshipActivity
import com.star.cosmo.main.user.PersonalHomePageActivity
import databinding.HomePageDataBinding
import init.ApiHolder
import init.setSelfIntimacyList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The intimacy list (/module_main/MyRelationshipActivity): my bound relationships, a tapped row shown on my home page, three at most. */
@RunWith(RobolectricTestRunner::class)
class IntimacyListScreenTest : OnStubServer() {

    /** Leaves no session behind for the next test class (the session manager caches the user). */
    @After
    fun tearDown() = logOut()

    /**
     * Wraps a JSON object as an application/json body, the form every MainApiService call here
     * takes.
     */
    private fun json(o: JSONObject) = o.toString().toRequestBody("application/json".toMediaType())

    private fun login(phone: String, name: String): Int {
        val me = server.store.addUser(phone, name).apply { addProperty("diamond", 5000L) }
        val myId = me.get("user_id").asInt
        // Clears any earlier session first, since the session manager caches the user it last
        // read.
        logOut()
        logIn(me, me.get("user_number").asString, name)
        return myId
    }

    private fun rows(screen: MyRelationshipActivity): RecyclerView {
        val list = (screen.mBinding as main.binding.ActivityMyRelationshipBinding).recyclerView
        // Measuring and laying out at 1080 by 1920 gives the RecyclerView child views. Without
        // this step, getChildAt has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun myRelationshipsListAndATappedOneShowsOnMyPage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val myId = login("13800000111", "阿青")
        val friend = server.store.addUser("13800000112", "阿紫").get("user_id").asInt
        val api = ApiClient(app).retrofit.create(MainApiService::class.java)
        // Buys cp_id 2 with the friend. The 200 code confirms the binding exists before the screen
        // reads it.
        assertEquals(200, runBlocking { api.buyCoupleLink(json(JSONObject().put("cp_id", 2).put("attention_id", friend))) }.code)

        val screen = Robolectric.buildActivity(MyRelationshipActivity::class.java).setup().get()
        waitUntil { screen.adapter.data.isNotEmpty() }
        val row = screen.adapter.data.single() as Relationships.Relationship
        // A freshly bought relationship starts with status 0, not yet shown on the home page.
        assertEquals("阿紫" to 0, row.nickname to row.status)

        rows(screen).getChildAt(0).performClick()
        // The click sets status to 1 in the adapter before the server answers, so this assertion
        // holds right away.
        assertEquals(1, (screen.adapter.data.single() as Relationships.Relationship).status)
        // The server's intimacy list is updated by a separate request, so this polls it until it
        // lists exactly the friend.
        waitUntil {
            runBlocking { api.getUserIntimacyList(json(JSONObject().put("user_id", myId))) }.data!!.list.map { it.user_id } == listOf(friend)
        }

        // My home page's data tab shows it as a card.
        val page = Robolectric.buildActivity(PersonalHomePageActivity::class.java,
            Intent(app, PersonalHomePageActivity::class.java).putExtra("extraCommon", myId)).setup().get()
        // Looks the data tab up on each call because it may not be attached yet. Every step is
        // null-safe so that waitUntil can keep polling.
        fun cards() = (page.supportFragmentManager.fragments.filterIsInstance<PersonalDataFragment>().firstOrNull()
            ?.mBinding as HomePageDataBinding?)?.llRelation
        waitUntil { cards()?.childCount == 1 }
        assertEquals("阿紫", (cards()!!.getChildAt(0) as RelationCardView).name.text.toString())
    }

    @Test
    fun aFourthShownRelationshipIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val myId = login("13800000121", "阿橙")
        val api = ApiClient(app).retrofit.create(MainApiService::class.java)
        // cp runs from 2 to 5, giving phones 13800000122 to 13800000125 and four links, one per
        // friend.
        val friends = (2..5).map { cp ->
            val friend = server.store.addUser("1380000012$cp", "友$cp").get("user_id").asInt
            assertEquals(200, runBlocking { api.buyCoupleLink(json(JSONObject().put("cp_id", cp).put("attention_id", friend))) }.code)
            friend
        }
        val holder = ApiHolder().apply { this.api = ApiClient(app).retrofit.create(RelationApi::class.java) }
        // Marks the first three links as shown. The sixth argument, i + 2, matches the cp_id each
        // link was bought with (2, 3, 4), and the last argument is status 1.
        val three = friends.take(3).mapIndexed { i, id -> Relationships.Relationship("", 0, 0, 0, "", i + 2, "", 0, 0, id, 1) }
        runBlocking { holder.setSelfIntimacyList(three, FlowCollector { }) }

        val screen = Robolectric.buildActivity(MyRelationshipActivity::class.java).setup().get()
        waitUntil { screen.adapter.data.size == 4 }
        // Found by user_id, not by position, so the test does not depend on the order the server
        // lists them in.
        val fourth = screen.adapter.data.indexOfFirst { (it as Relationships.Relationship).user_id == friends[3] }
        rows(screen).getChildAt(fourth).performClick()
        // Lets the click's request and its refusal run out on the main looper before checking.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The fourth row keeps status 0 because three relationships are already shown.
        assertEquals(0, (screen.adapter.data[fourth] as Relationships.Relationship).status)
        val shown = runBlocking { api.getUserIntimacyList(json(JSONObject().put("user_id", myId))) }.data!!.list
        // Compared as sets: the server still shows the same three friends, in any order.
        assertEquals(friends.take(3).toSet(), shown.map { it.user_id }.toSet())
    }
}
