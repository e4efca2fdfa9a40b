/*
 * Drives the guild screens under Robolectric against the stub server that OnStubServer provides.
 * Before each test, setUp creates an owner and a fan, has the owner found a guild, has the fan
 * apply to it and has the owner accept, so every test starts with a two-member guild and the owner
 * logged in. The guilds helper gives each user a repository that calls the server with that user's
 * token, so a test can act as either user or read the server's state directly. The open helper
 * routes to MyGuildActivity and waits for both members; the tests then click views and wait for
 * the screen or the server to change.
 */
package com.star.cosmo.mine.guild

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.mine.MineTabScreens
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.ui.guild.ForceExitGuildFeeDialog
import com.star.cosmo.mine.ui.guild.GuildRepository
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/** My guild, opened by its route as the square opens it: the owner's members and what he does to them; a member leaving from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MyGuildScreenTest : OnStubServer() {

    /**
     * Stored user objects from the stub store, created fresh in setUp; the member-leaving test
     * reads back the diamond balance from the same object after the server changes it.
     */
    private lateinit var owner: JsonObject
    private lateinit var fan: JsonObject
    /**
     * Read back from the server after creation, because nothing else hands the new guild's id to
     * the test.
     */
    private var guildId = 0

    /**
     * Issues a token for the user's id, adds an interceptor that puts it in a "cosmo-token" header
     * on every request, and sets the result as the repository's mApi. Each call builds its own
     * client, so owner and fan calls never share a token.
     */
    private fun guilds(u: JsonObject): GuildRepository {
        val token = server.store.issueToken(u.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return GuildRepository().apply {
            mApi = Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(GuildApiService::class.java)
        }
    }

    /**
     * Reads the member list as the owner straight from the server. The `!!` operators fail the
     * test if data or list comes back null.
     */
    private fun members() = runBlocking { guilds(owner).fetchGuildMember(JSONObject()).first().data!!.list!! }

    @Before
    fun setUp() = runBlocking {
        Utils.init(RuntimeEnvironment.getApplication())
        // Varies the phone numbers and nicknames between tests that share the store; for example,
        // n = 4217 gives the owner "139142171" and the fan "139142172".
        val n = System.nanoTime() % 100000
        owner = server.store.addUser("1391${n}1", "owner$n")
        fan = server.store.addUser("1391${n}2", "fan$n")
        guilds(owner).applyCreateGuild(ApplyGuildParam("1391${n}1", "Stars", 10, "")).first()
        guildId = guilds(owner).fetchMyGuildInfo(JSONObject()).first().data!!.guildId
        guilds(fan).applyJoinGuild(JSONObject().put("guild_id", guildId)).first()
        // single() fails unless the fan's application is the only pending one.
        val application = guilds(owner).fetchApplyList(JSONObject().put("guild_id", guildId)).first().data!!.list!!.single()
        // Accepts that application with status 1, which is what turns the fan into the second
        // member that open waits for.
        guilds(owner).updateApplyGuildStatus(JSONObject().put("id", application.id).put("status", 1)).first()
        // Logs the owner in so that screens opened afterwards act as the owner.
        logInWithToken(owner)
    }

    @After
    fun tearDown() = logOut()

    /**
     * Navigating with the application context only records the intent on its shadow. Building the
     * activity from that recorded intent delivers the GuildItem JSON under "extraCommon" exactly
     * as the route packed it.
     */
    private fun open(): MyGuildActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/module_mine/MyGuildActivity")
            .withString("extraCommon", GuildItem(guildId, "Stars").toJson()).navigation(app)
        val screen = Robolectric.buildActivity(MyGuildActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { screen.members.size == 2 }
        return screen
    }

    /** The owner sees both members; switching the fan's chat off reaches the server. */
    @Test
    fun ownerSeesTheMembersAndSwitchesAChat() {
        val screen = open()
        // The header counts the members, so two members give "(2)".
        assertEquals("公会成员 (2)", screen.findViewById<TextView>(R.id.memberTotals).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Without a measure and layout pass the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The fan's row is found by user id rather than by an assumed position.
        val position = screen.members.indexOfFirst { it.userId == fan.get("user_id").asInt }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(fan.get("nick_name").asString, row.findViewById<TextView>(R.id.title).text.toString())
        row.findViewById<View>(R.id.chat).performClick()
        // Polls the server as the owner until the fan's permitPrivateChat becomes 0, which proves
        // the click reached the server and not only the row.
        waitFor { members().single { it.userId == fan.get("user_id").asInt }.permitPrivateChat == 0 }
        assertEquals(0, members().single { it.userId == fan.get("user_id").asInt }.permitPrivateChat)
    }

    /** The owner sets the type of the fan's room: the dialog lists the party categories, the pick reaches the room. */
    @Test
    fun ownerChangesAMembersRoomType() {
        // `room` is the stored object itself, so its room_category_id reflects the server's update
        // without being fetched again.
        val room = server.store.addRoom(fan.get("user_id").asInt, "fan's room", "")
        val screen = open()
        screen.roomType(screen.members.single { it.userId == fan.get("user_id").asInt })
        // The dialog is added under the "roomType" tag asynchronously, so the test waits for it
        // before looking it up.
        waitFor { screen.supportFragmentManager.findFragmentByTag("roomType") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("roomType") as GuildTypeDialog
        assertEquals(listOf("交友", "相亲", "派对"), dialog.roomTypes.map { it.name })
        dialog.requireView().findViewById<View>(R.id.item2).performClick()
        // Picking item2 and confirming must store category 3 on the fan's room.
        dialog.requireView().findViewById<View>(R.id.confirm).performClick()
        waitFor { room.get("room_category_id").asInt != 0 }
        assertEquals(3, room.get("room_category_id").asInt)
    }

    /** Removing the fan takes the row away and the fan out of the guild; the owner cannot be removed. */
    @Test
    fun ownerRemovesAMember() {
        val screen = open()
        screen.removeMember(screen.members.single { it.userId == owner.get("user_id").asInt })
        // The attempt on the owner is complete once removingMember is cleared, and the list still
        // holds both members afterwards.
        waitFor { screen.removingMember == null }
        assertEquals(2, screen.members.size)
        screen.removeMember(screen.members.single { it.userId == fan.get("user_id").asInt })
        waitFor { screen.members.size == 1 }
        // Checks both the server's list and the screen's list, so the row must go in both places.
        assertEquals(listOf(owner.get("user_id").asInt), members().map { it.userId })
        assertEquals(listOf(owner.get("user_id").asInt), screen.members.map { it.userId })
    }

    /** The search panel opens the member search over the guild's members; a name's start finds that member. */
    @Test
    fun searchTheMembersByName() {
        val screen = open()
        screen.findViewById<View>(R.id.searchPanel).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(GuildMemberSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(GuildMemberSearchActivity::class.java, next).setup().get()
        val input = search.window.decorView.findViewById<TextView>(R.id.input)
        // Setting the text filters the list at once, so the assertion follows without any wait.
        input.text = fan.get("nick_name").asString
        assertEquals(listOf(fan.get("user_id").asInt), search.members.map { it.userId })
        input.text = "nobody"
        assertEquals(0, search.members.size)
    }

    /** Turned while open, the member search keeps the guild's members and still finds them. */
    @Test
    fun memberSearchKeepsTheMembersWhenTurned() {
        val screen = open()
        screen.findViewById<View>(R.id.searchPanel).performClick()
        // recreate() is applied after setup, so the members must survive the activity being
        // rebuilt.
        val search = Robolectric.buildActivity(GuildMemberSearchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().recreate().get()
        search.window.decorView.findViewById<TextView>(R.id.input).text = fan.get("nick_name").asString
        assertEquals(listOf(fan.get("user_id").asInt), search.members.map { it.userId })
    }

    /** A member opens his guild from the Mine tab's square, asks what leaving costs, agrees, pays the fee and is out of the guild. */
    @Test
    fun memberLeavesTheGuildForItsFee() {
        fan.addProperty("identity_verified", 1)
        // The leaving fee is 100, so 150 diamonds leave 50 after paying: 150 − 100 = 50.
        fan.addProperty("diamond", 150)
        // Opens the Mine tab as the fan and clicks llMineMyLaborUnion to reach the guild square.
        val square = MineTabScreens.open(fan, GuildSqaureActivity::class.java) { it.mBinding.llMineMyLaborUnion }
        waitUntil { square.guildList.any { it.guildId == guildId } }
        val list = square.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(square.guildList.indexOfFirst { it.guildId == guildId })!!.itemView
            .findViewById<View>(R.id.itemPanel).performClick()
        val next = shadowOf(square).nextStartedActivity
        // Because the fan is a member rather than the owner, tapping the guild opens the
        // member-role screen.
        assertEquals(MemberRoleMyGuildActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(MemberRoleMyGuildActivity::class.java, next).setup().get()
        waitFor { screen.members.size == 2 }
        assertEquals(2, screen.members.size)
        screen.findViewById<View>(R.id.more).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("forceQuit") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("forceQuit") as ForceExitGuildFeeDialog
        assertEquals(100L, dialog.forceExitGuildFeeData.fee)
        dialog.requireView().findViewById<View>(R.id.agree).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Role 0 after leaving shows that the server no longer counts the fan in the guild.
        assertEquals(0, runBlocking { guilds(fan).fetchMyGuildInfo(JSONObject()).first().data!!.role })
        assertEquals(50L, fan.get("diamond").asLong)
    }
}
