/*
 * Drives ApplyCreateGuildActivity and GuildDataActivity under Robolectric, with the app logged in
 * against the stub server that OnStubServer runs. login seeds a user and logs the app in as him;
 * applyCreate fills the create form and submits; await polls a LiveData while idling the main
 * looper. For the statistics, a second user sends the owner a gift through RoomApiService, so the
 * owner has income to show for today but not yesterday.
 */
package com.star.cosmo.mine.guild

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.R
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity
import com.star.cosmo.mine.ui.guild.GuildDataActivity
import com.star.cosmo.mine.ui.guild.fetchMyGuildInfo
import com.star.cosmo.room.net.RoomApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/** Founding a guild and its statistics, on their screens, through the app's own backend setting. */
@RunWith(RobolectricTestRunner::class)
class GuildScreensTest : OnStubServer() {

    /**
     * The utility library is given the Robolectric application before each test opens a screen.
     */
    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = logOut()

    /**
     * The seeded nickname is "user" followed by the phone.
     */
    private fun login(phone: String): JsonObject {
        val user = server.store.addUser(phone, "user$phone")
        logInWithToken(user)
        return user
    }

    /**
     * Returns the first non-null value within 20 seconds, one already set being returned on the
     * first pass; otherwise it fails with "no answer".
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /**
     * Name, account and number are fixed at "Stars", "1" and "5"; only the contact varies. The
     * screen is returned right after submit, without waiting for an answer.
     */
    private fun applyCreate(contact: String): ApplyCreateGuildActivity {
        val screen = Robolectric.buildActivity(ApplyCreateGuildActivity::class.java).setup().get()
        screen.mBinding.nameEditText.setText("Stars")
        screen.mBinding.accountEditText.setText("1")
        screen.mBinding.numberEditText.setText("5")
        screen.mBinding.contactEditText.setText(contact)
        screen.mBinding.submit.performClick()
        return screen
    }

    @Test
    fun foundAGuildOnItsScreen() {
        login("13800000401")
        // The contact is one digit shorter than the logged-in phone, so no createResult is
        // expected.
        val refused = applyCreate("1380000040")
        // The sleep and idle give any answer time to be delivered before the check that it stayed
        // null.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(refused.mViewModel.createResult.value)

        val founded = applyCreate("13800000401")
        await(founded.mViewModel.createResult)
        assertTrue(founded.isFinishing)
        // A third attempt by a user already in a guild is answered with the "已加入公会" message
        // instead of a result.
        assertEquals("已加入公会", await(applyCreate("13800000401").mViewModel.createMessage))
    }

    /** [from] gives [to] a gift of the room's catalogue as the room's gift panel sends it; its value in diamonds. */
    private fun gift(from: JsonObject, to: JsonObject): Long = runBlocking {
        // The gift is sent as the sender, with his own token, not through the app's login.
        val token = server.store.issueToken(from.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("cosmo-token", token).build()) }.build()
        val api = Retrofit.Builder().baseUrl(server.url()).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(RoomApiService::class.java)
        // Takes the first gift priced 1 to 1000 diamonds, so the sender's 1000-diamond balance
        // covers it.
        val gift = api.giftIndex().data!!.gift!!.first { it.gift_diamond in 1..1000 }
        // One gift, is_bag 0, to a single recipient listed in user_info.
        val body = JSONObject().put("gift_id", gift.gift_id).put("num", 1).put("is_bag", 0)
            .put("user_info", JSONArray().put(JSONObject().put("user_id", to.get("user_id").asInt)))
        assertEquals(200, api.giftReward(body.toString().toRequestBody("application/json".toMediaType())).code)
        // The price is returned so the expected income is known.
        gift.gift_diamond.toLong()
    }

    /** The members and their income of the period: a gift received today counts today, not yesterday. */
    @Test
    fun guildStatisticsShowTheMembersIncome() {
        val owner = login("13800000403")
        val founded = applyCreate("13800000403")
        await(founded.mViewModel.createResult)
        val value = gift(server.store.addUser("13800000404", "fan").apply { addProperty("diamond", 1000L) }, owner)
        // The guild info is fetched again so myGuild yields the founded guild's id for the
        // screen's extra.
        founded.mViewModel.fetchMyGuildInfo()
        val json = "{\"guild_id\":${await(founded.mViewModel.myGuild).guildId},\"guild_name\":\"Stars\"}"
        val screen = Robolectric.buildActivity(GuildDataActivity::class.java, android.content.Intent().putExtra("extraCommon", json)).setup().get()
        // Reads a text from a page fragment by its "f"-prefixed tag; it returns null until that
        // page and its view exist.
        fun shown(page: Int, id: Int) = screen.supportFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<TextView>(id)?.text?.toString()
        waitFor { shown(0, R.id.liveNumber) == "1人" }
        assertEquals("1人", shown(0, R.id.liveNumber))
        assertEquals("${value}钻石", shown(0, R.id.totalsBils))
        screen.mBinding.yesterday.performClick()
        waitFor { shown(1, R.id.liveNumber) == "1人" }
        // The gift was received today, so the yesterday page lists the member but 0 diamonds.
        assertEquals("0钻石", shown(1, R.id.totalsBils))
        screen.mBinding.month.performClick()
        // The month tab moves the pager to page 4 and shows itself as selected.
        assertEquals(4, screen.mBinding.viewPager.currentItem)
        assertTrue(screen.mBinding.month.isSelected)
    }
}
