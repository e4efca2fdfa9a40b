package com.star.cosmo.mine.guild

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.ui.guild.ApplyJoinGuildDialogFragment
import com.star.cosmo.mine.ui.guild.GuildRepository
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity
import com.star.cosmo.mine.ui.guild.JoinGuildActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.OnStubServer

/** The guild square, opened by its route as the mine tab opens it, for a user outside the guilds (role 0). */
@RunWith(RobolectricTestRunner::class)
class GuildSquareScreenTest : OnStubServer() {

    @After
    fun tearDown() = logOut()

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

    /** The square lists the guilds; a row opens the guild, and applying there leaves an application with its owner. */
    @Test
    fun browseTheSquareAndApplyToJoin() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val owner = server.store.addUser("13900000701", "owner").get("user_id").asInt
        guilds(owner).applyCreateGuild(ApplyGuildParam("13900000701", "Stars", 10, "")).first()
        val guildId = guilds(owner).fetchMyGuildInfo(JSONObject()).first().data!!.guildId
        val fan = server.store.addUser("13900000702", "fan").get("user_id").asInt
        logInWithToken(server.store.user(fan))

        ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole", 0).navigation(app)
        val square = Robolectric.buildActivity(GuildSqaureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = square.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(square.guildList.indexOfFirst { it.guildId == guildId })!!.itemView
        assertEquals("Stars", row.findViewById<TextView>(R.id.title).text.toString())
        row.findViewById<View>(R.id.itemPanel).performClick()

        val next = shadowOf(square).nextStartedActivity
        assertEquals(JoinGuildActivity::class.java.name, next.component!!.className)
        val join = Robolectric.buildActivity(JoinGuildActivity::class.java, next).setup().get()
        join.mBinding.submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = join.supportFragmentManager.findFragmentByTag("applyjoin") as ApplyJoinGuildDialogFragment
        dialog.requireView().findViewById<View>(R.id.agree).performClick()
        var applicants = emptyList<Int>()
        waitFor {
            applicants = runBlocking {
                guilds(owner).fetchApplyList(JSONObject().put("guild_id", guildId)).first().data!!.list!!.map { it.userId }
            }
            applicants.isNotEmpty()
        }
        assertEquals(listOf(fan), applicants)
    }
}
