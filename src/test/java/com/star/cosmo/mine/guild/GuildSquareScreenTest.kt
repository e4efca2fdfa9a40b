/*
 * Opens GuildSqaureActivity the way the Mine tab's guild entry reaches it, through
 * MineTabScreens.open, for users seeded as verified on the stub server. Guilds and applications
 * are set up or checked server-side through GuildRepository with per-user tokens, while the
 * screens run under Robolectric, each one built from the intent the previous screen recorded. One
 * test follows an application from the fan's square through the join screen's dialog to the owner
 * agreeing in the guild messages; the other founds a guild from the square's create icon.
 * waitUntil polls until the server or a screen catches up.
 */
package com.star.cosmo.mine.guild

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.star.cosmo.mine.MineTabScreens
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity
import com.star.cosmo.mine.ui.guild.ApplyJoinGuildDialogFragment
import com.star.cosmo.mine.ui.guild.ApplyListFragment
import com.star.cosmo.mine.ui.guild.GuildMessageActivity
import com.star.cosmo.mine.ui.guild.GuildRepository
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity
import com.star.cosmo.mine.ui.guild.JoinGuildActivity
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/** The guild square as the Mine tab's guild entry opens it, for a verified user in no guild and for a guild's owner. */
@RunWith(RobolectricTestRunner::class)
class GuildSquareScreenTest : OnStubServer() {

    @After
    fun tearDown() = logOut()

    /**
     * Issues a token for the id and builds a new client and service each call, so each repository
     * acts as one user.
     */
    private fun guilds(userId: Int): GuildRepository {
        val token = server.store.issueToken(userId)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return GuildRepository().apply {
            mApi = Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(GuildApiService::class.java)
        }
    }

    /**
     * The seeded record gets identity_verified set to 1.
     */
    private fun verifiedUser(phone: String, name: String): JsonObject =
        server.store.addUser(phone, name).apply { addProperty("identity_verified", 1) }

    /** The square [user] reaches from the Mine tab's guild entry, its guilds listed. */
    private fun square(user: JsonObject): GuildSqaureActivity {
        // The lambda picks the Mine tab's guild entry for MineTabScreens.open to tap; the square
        // is then waited on until its guild list is filled.
        val square = MineTabScreens.open(user, GuildSqaureActivity::class.java) { it.mBinding.llMineMyLaborUnion }
        waitUntil { square.guildList.isNotEmpty() }
        return square
    }

    /** Taps the square's row of [guildId]; the screen it starts. */
    private fun openRow(square: GuildSqaureActivity, guildId: Int): android.content.Intent {
        val list = square.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The row is found by the guild's index in guildList; the !! throws if that row lies
        // outside the 1080x1920 layout.
        val row = list.findViewHolderForAdapterPosition(square.guildList.indexOfFirst { it.guildId == guildId })!!.itemView
        assertEquals("Stars", row.findViewById<TextView>(R.id.title).text.toString())
        row.findViewById<View>(R.id.itemPanel).performClick()
        return shadowOf(square).nextStartedActivity
    }

    /** A user in no guild applies to a guild from the square; its owner, from his square, agrees in the guild messages. */
    @Test
    fun applyToJoinAndTheOwnerAgrees() {
        val owner = verifiedUser("13900000701", "owner")
        val ownerId = owner.get("user_id").asInt
        runBlocking { guilds(ownerId).applyCreateGuild(ApplyGuildParam("13900000701", "Stars", 10, "")).first() }
        val guildId = runBlocking { guilds(ownerId).fetchMyGuildInfo(JSONObject()).first().data!!.guildId }
        val fan = verifiedUser("13900000702", "fan")

        // A user in no guild who taps the guild's row is sent to JoinGuildActivity.
        val next = openRow(square(fan), guildId)
        assertEquals(JoinGuildActivity::class.java.name, next.component!!.className)
        val join = Robolectric.buildActivity(JoinGuildActivity::class.java, next).setup().get()
        // The join screen shows the guild number as 100000 plus the guild id.
        assertEquals("ID:${100000 + guildId}", join.mBinding.myguildInfo.content.text.toString())
        join.mBinding.submit.performClick()
        // Idling lets the dialog tagged "applyjoin" attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = join.supportFragmentManager.findFragmentByTag("applyjoin") as ApplyJoinGuildDialogFragment
        dialog.requireView().findViewById<View>(R.id.agree).performClick()
        // The application travels asynchronously, so this waits until the owner's list on the
        // server holds it.
        waitUntil { runBlocking { guilds(ownerId).fetchApplyList(JSONObject()).first().data!!.list!!.isNotEmpty() } }

        // The same row opens MyGuildActivity for the guild's owner.
        val mine = openRow(square(owner), guildId)
        assertEquals(MyGuildActivity::class.java.name, mine.component!!.className)
        val guild = Robolectric.buildActivity(MyGuildActivity::class.java, mine).setup().get()
        guild.findViewById<View>(R.id.guildMessage).performClick()
        val messages = Robolectric.buildActivity(GuildMessageActivity::class.java, shadowOf(guild).nextStartedActivity).setup().get()
        val root = messages.window.decorView
        // An exact measure and layout lets the message screen create its pages before the
        // applications page is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val page = messages.supportFragmentManager.fragments.filterIsInstance<ApplyListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the one pending application before laying out the list so its row exists.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.agree).performClick()
        val fanGuilds = guilds(fan.get("user_id").asInt)
        // Waits until the server reports the fan in the guild, then checks his role is 9.
        waitUntil { runBlocking { fanGuilds.fetchMyGuildInfo(JSONObject()).first().data!!.guildId == guildId } }
        assertEquals(9, runBlocking { fanGuilds.fetchMyGuildInfo(JSONObject()).first().data!!.role })
    }

    /** A user in no guild creates one from the square's create icon and is its owner. */
    @Test
    fun createAGuildFromTheSquare() {
        val other = verifiedUser("13900000704", "other").get("user_id").asInt
        // Another user founds a guild first, so the square has a row and square() stops waiting on
        // an empty list.
        runBlocking { guilds(other).applyCreateGuild(ApplyGuildParam("13900000704", "Stars", 10, "")).first() }
        val user = verifiedUser("13900000703", "founder")
        val square = square(user)
        square.findViewById<View>(R.id.applyGuild).performClick()
        val next = shadowOf(square).nextStartedActivity
        assertEquals(ApplyCreateGuildActivity::class.java.name, next.component!!.className)
        val create = Robolectric.buildActivity(ApplyCreateGuildActivity::class.java, next).setup().get()
        create.mBinding.nameEditText.setText("Moon")
        create.mBinding.accountEditText.setText("1")
        create.mBinding.numberEditText.setText("5")
        // The contact is the founder's own phone.
        create.mBinding.contactEditText.setText("13900000703")
        create.mBinding.submit.performClick()
        // Finishing marks a successful submit, after which the server reports the founder's guild
        // as "Moon" with role 1.
        waitUntil { create.isFinishing }
        val mine = runBlocking { guilds(user.get("user_id").asInt).fetchMyGuildInfo(JSONObject()).first().data!! }
        assertEquals(listOf("Moon", 1), listOf(mine.guildName, mine.role))
    }
}
