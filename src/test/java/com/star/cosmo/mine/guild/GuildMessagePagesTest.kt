/*
 * Drives the guild message screen and its applications and notices pages under Robolectric,
 * against the stub server OnStubServer provides. setUp seeds an owner and an applicant, has the
 * owner found a guild and the applicant apply through GuildRepository, and only then logs the app
 * in as the owner; tearDown logs out. show hosts one page in a bare activity, and rows polls the
 * main looper until the page's adapter holds the expected count, then lays the list out so its
 * rows exist. Server-side checks use a separate per-user repository, apart from the app's own
 * login.
 */
package com.star.cosmo.mine.guild

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.ktx.toJson
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.google.gson.JsonObject
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity
import com.star.cosmo.mine.ui.guild.ApplyListFragment
import com.star.cosmo.mine.ui.guild.GuildMessageActivity
import com.star.cosmo.mine.ui.guild.GuildRepository
import com.star.cosmo.mine.ui.guild.MessageFeedbackFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The guild message screen (opened by its route, as my guild opens it) and its two pages, applications and notices,
 * as the guild owner sees them.
 */
@RunWith(RobolectricTestRunner::class)
class GuildMessagePagesTest : OnStubServer() {

    private lateinit var owner: JsonObject
    private lateinit var applicant: JsonObject
    /**
     * Set in setUp from the owner's guild info once the guild exists.
     */
    private var guildId = 0

    /**
     * A fresh token and client per call, so each repository talks to the server as the given user
     * only.
     */
    private fun guilds(u: JsonObject): GuildRepository {
        val token = server.store.issueToken(u.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(GuildApiService::class.java)
        return GuildRepository().apply { mApi = api }
    }

    @Before
    fun setUp() = runBlocking {
        // The utility library is given the Robolectric application before any screen under test
        // runs.
        Utils.init(RuntimeEnvironment.getApplication())
        // n varies phones and names between runs: e.g. n = 4217 gives phones "139042171" and
        // "139042172" and names "owner4217" and "fan4217".
        val n = System.nanoTime() % 100000
        owner = server.store.addUser("1390${n}1", "owner$n")
        applicant = server.store.addUser("1390${n}2", "fan$n")
        guilds(owner).applyCreateGuild(ApplyGuildParam("1390${n}1", "Stars", 10, "")).first()
        guildId = guilds(owner).fetchMyGuildInfo(JSONObject()).first().data!!.guildId
        guilds(applicant).applyJoinGuild(JSONObject().put("guild_id", guildId)).first()
        // The app logs in as the owner only after the server-side setup, so the screens open with
        // the owner's view.
        logInWithToken(owner)
    }

    @After
    fun tearDown() = logOut()

    /**
     * A new activity serves only as host; commitNow attaches the page at once, so its view exists
     * when the list is looked up.
     */
    private fun show(page: Fragment): RecyclerView {
        val host = Robolectric.buildActivity(ApplyCreateGuildActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Polls for up to 20 seconds, idling the main looper so answers that have come back are
     * delivered, then sleeping 10 ms between checks.
     */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        val end = System.currentTimeMillis() + 20000
        while (list.adapter!!.itemCount != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After a timeout this fails with the count actually reached.
        assertEquals(count, list.adapter!!.itemCount)
        list.measure(0, 0)
        // Without a measure and layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; the !! below throws if any wanted row was
        // not laid out.
        list.layout(0, 0, 1080, 1920)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** My guild's message button opens the screen on its applications tab, which lists the applicant. */
    @Test
    fun messageScreenOpensOnTheApplications() {
        val app = RuntimeEnvironment.getApplication()
        // Navigating with the application context only records the started intent; the next line
        // builds the activity from it, the guild passed as GuildItem JSON under "extraCommon".
        ARouter.getInstance().build("/module_mine/GuildMessageActivity").withString("extraCommon", GuildItem(guildId).toJson()).navigation(app)
        val controller = Robolectric.buildActivity(GuildMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = controller.get()
        val root = screen.window.decorView
        // An exact 1080x1920 measure and layout lets the screen create its pages before the
        // applications page is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one applications page is attached.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ApplyListFragment>().single()
        val row = rows(page.requireView().findViewById(R.id.recyclerView), 1).single()
        assertEquals(applicant.get("nick_name").asString, text(row, R.id.title))
    }

    /** The owner sees the application with the applicant; agreeing takes the row away and lets the applicant in. */
    @Test
    fun ownerAgreesToAnApplication() {
        val list = show(ApplyListFragment.create().apply { setGuildItem(GuildItem(guildId)) })
        val row = rows(list, 1).single()
        assertEquals(applicant.get("nick_name").asString, text(row, R.id.title))
        // The subtitle is expected as the user number in the form "(ID:…)".
        assertEquals("(ID:${applicant.get("user_number").asString})", text(row, R.id.subTitle))
        row.findViewById<View>(R.id.agree).performClick()
        // The agree click answers asynchronously, so the applicant's guild info is polled for up
        // to 20 seconds until it reports this guild.
        val end = System.currentTimeMillis() + 20000
        var joined = runBlocking { guilds(applicant).fetchMyGuildInfo(JSONObject()).first().data!! }
        while (joined.guildId != guildId && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            joined = runBlocking { guilds(applicant).fetchMyGuildInfo(JSONObject()).first().data!! }
        }
        assertEquals(guildId, joined.guildId)
        // The handled application leaves the list once the server has taken the answer.
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    /** A plain member is refused the applications: the page shows its error state, no rows. */
    @Test
    fun memberIsRefusedTheApplications() {
        // The owner agrees server-side first, making the applicant a plain member before the app
        // logs in as him.
        val application = runBlocking { guilds(owner).fetchApplyList(JSONObject().put("guild_id", guildId)).first().data!!.list!!.single() }
        runBlocking { guilds(owner).updateApplyGuildStatus(JSONObject().put("id", application.id).put("status", 1)).first() }
        logInWithToken(applicant)
        val page = ApplyListFragment.create().apply { setGuildItem(GuildItem(guildId)) }
        show(page)
        val state = page.requireView().findViewById<StateLayout>(R.id.stateLayout)
        val end = System.currentTimeMillis() + 20000
        // Polls up to 20 seconds for the page's ERROR state, idling the main looper each round.
        while (state.status != Status.ERROR && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Status.ERROR, state.status)
    }

    /** The notices list, newest first, what each member did: applied, joined, was removed by the owner. */
    @Test
    fun noticesTellWhoJoined() = runBlocking {
        val application = guilds(owner).fetchApplyList(JSONObject().put("guild_id", guildId)).first().data!!.list!!.single()
        guilds(owner).updateApplyGuildStatus(JSONObject().put("id", application.id).put("status", 1)).first()
        // This removal also passes guild_id; applying, joining and being removed give exactly
        // three notices, which rows requires.
        guilds(owner).removeGuildMember(JSONObject().put("guild_id", guildId).put("user_id", applicant.get("user_id").asInt)).first()
        val rows = rows(show(MessageFeedbackFragment.create().apply { setGuildItem(GuildItem(guildId)) }), 3)
        assertEquals(listOf("用户被移除公会", "已加入公会", "申请加入公会"), rows.map { text(it, R.id.content) })
    }
}
