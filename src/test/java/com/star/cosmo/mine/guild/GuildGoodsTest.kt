/*
 * Runs the app's GuildRepository and DecorationRepository against a StubServer, with each
 * repository's Retrofit service acting for one stored user. setUp starts a new server and seeds
 * two users before every test, and tearDown stops it, so tests share no state. The api helper
 * issues a token for a user and builds a client that stamps it on every request. Each repository
 * call returns a flow; the tests take its first() answer and check the response code, the data, or
 * balances read directly from server.store.
 */
package com.star.cosmo.mine.guild

import com.google.gson.JsonObject
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.net.MineApiService
import com.star.cosmo.mine.ui.decoration.DecorationRepository
import com.star.cosmo.mine.ui.guild.GuildRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

/**
 * The guild and decoration jobs through the app's repositories and their Retrofit services against the stub server.
 */
class GuildGoodsTest {

    private lateinit var server: StubServer
    /**
     * Both are the store's JSON records as addUser returns them; their ids come from the "user_id"
     * field through id().
     */
    private lateinit var owner: JsonObject
    private lateinit var user: JsonObject

    @Before
    fun setUp() {
        server = StubServer().start()
        owner = server.store.addUser("13800000011", "owner")
        user = server.store.addUser("13800000012", "user")
    }

    @After
    fun tearDown() = server.stop()

    private fun id(u: JsonObject) = u.get("user_id").asInt

    /**
     * Each call issues a fresh token and builds a separate client and service, so repositories
     * made for different users never share a header.
     */
    private fun <T> api(u: JsonObject, type: Class<T>): T {
        val token = server.store.issueToken(id(u))
        // Requests are immutable, so the interceptor rebuilds each one with newBuilder to add the
        // "cosmo-token" header before passing it on.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
    }

    /**
     * Setting mApi points the repository at this user's service, so every call it makes reaches
     * the stub server as that user.
     */
    private fun guilds(u: JsonObject) = GuildRepository().apply { mApi = api(u, GuildApiService::class.java) }

    /** Create a guild, apply to it, the owner agrees: the applicant is a member; a member cannot handle applications. */
    @Test
    fun applyToJoinAGuild() = runBlocking {
        val mine = guilds(owner)
        assertEquals(200, mine.applyCreateGuild(ApplyGuildParam("13800000011", "星海", 10, "")).first().code)
        // Creating answers only with a code, so the new guild's id is read back from the owner's
        // guild info.
        val guildId = mine.fetchMyGuildInfo(JSONObject()).first().data!!.guildId
        val applicant = guilds(user)
        assertEquals(200, applicant.applyJoinGuild(JSONObject().put("guild_id", guildId)).first().code)
        // A repeat application gets 100 instead of 200; the single() further down confirms the
        // owner still sees just one entry.
        assertEquals(100, applicant.applyJoinGuild(JSONObject().put("guild_id", guildId)).first().code)
        assertEquals(100, applicant.fetchApplyList(JSONObject().put("guild_id", guildId)).first().code)
        // The owner's query adds page 1 and 20 per page; single() throws if the list holds zero or
        // more than one application.
        val application = mine.fetchApplyList(JSONObject().put("guild_id", guildId).put("page", 1).put("per", 20))
            .first().data!!.list!!.single()
        assertEquals(id(user), application.userId)
        assertEquals(0, applicant.fetchMyGuildInfo(JSONObject()).first().data!!.role)
        // "id" is the application's own id, not the applicant's user id; status 1 is the agreeing
        // answer used throughout these tests.
        val agree = JSONObject().put("guild_id", guildId).put("id", application.id).put("status", 1)
        assertEquals(200, mine.updateApplyGuildStatus(agree).first().code)
        val joined = applicant.fetchMyGuildInfo(JSONObject()).first().data!!
        // The guild number is checked as 100000 plus the guild id, e.g. guild 7 gives 100007.
        assertEquals(listOf(guildId, 9, 100000 + guildId), listOf(joined.guildId, joined.role, joined.guildNumber))
        // An application that has been answered no longer appears in the owner's list.
        assertEquals(0, mine.fetchApplyList(JSONObject().put("guild_id", guildId)).first().data!!.list!!.size)
    }

    /** Roles: a member removes nobody, the owner removes a member, the owner cannot quit, a member can once he pays the fee. */
    @Test
    fun rolesInAGuild() = runBlocking {
        val mine = guilds(owner)
        mine.applyCreateGuild(ApplyGuildParam("13800000011", "星海", 10, "")).first()
        val guildId = mine.fetchMyGuildInfo(JSONObject()).first().data!!.guildId
        val third = server.store.addUser("13800000013", "third")
        for (u in listOf(user, third)) {
            guilds(u).applyJoinGuild(JSONObject().put("guild_id", guildId)).first()
        }
        // No guild_id is sent here; the owner's list is expected to hold both applications, and
        // agreeing to each brings the count to three.
        mine.fetchApplyList(JSONObject()).first().data!!.list!!.forEach {
            mine.updateApplyGuildStatus(JSONObject().put("id", it.id).put("status", 1)).first()
        }
        assertEquals(3, mine.fetchGuildMember(JSONObject()).first().data!!.list!!.size)
        assertEquals(100, guilds(user).removeGuildMember(JSONObject().put("user_id", id(third))).first().code)
        // The owner cannot remove himself; removing the third member then succeeds, and that
        // member's info reports guild id -1.
        assertEquals(100, mine.removeGuildMember(JSONObject().put("user_id", id(owner))).first().code)
        assertEquals(200, mine.removeGuildMember(JSONObject().put("user_id", id(third))).first().code)
        assertEquals(-1, guilds(third).fetchMyGuildInfo(JSONObject()).first().data!!.guildId)
        assertEquals(100, mine.forceQuitGuild(JSONObject()).first().code)
        // With no diamonds the member's forced quit is refused; after 100 diamonds are put on his
        // stored record the same call succeeds.
        assertEquals(100, guilds(user).forceQuitGuild(JSONObject()).first().code)
        server.store.user(id(user)).addProperty("diamond", 100)
        assertEquals(200, guilds(user).forceQuitGuild(JSONObject()).first().code)
        assertEquals(listOf(id(owner)), mine.fetchGuildMember(JSONObject()).first().data!!.list!!.map { it.userId })
    }

    /** A decoration costs its price from the balance; a buyer short of it gets nothing. */
    @Test
    fun buyADecoration() = runBlocking {
        // A balance of 150 covers the 100-priced item but not the 300-priced one; first{} throws
        // if the catalogue lacks either price.
        server.store.user(id(user)).addProperty("diamond", 150)
        val shop = DecorationRepository().apply { mApi = api(user, MineApiService::class.java) }
        val frames = shop.getGoods(1, 1).first().data!!
        val cheap = frames.first { it.price == 100 }
        val dear = frames.first { it.price == 300 }
        assertEquals(200, shop.buyGoods(cheap.id).first().code)
        // 150 - 100 leaves 50 diamonds.
        assertEquals(50L, server.store.user(id(user)).get("diamond").asLong)
        // The 300-priced item exceeds the remaining 50, so it is refused and the balance stays at
        // 50.
        assertEquals(100, shop.buyGoods(dear.id).first().code)
        assertEquals(50L, server.store.user(id(user)).get("diamond").asLong)
        assertEquals(listOf(cheap.id), shop.loadUserBackpack(id(user), 1, 1).first().data!!.map { it.goodsId })
        // Using the bought item makes it the active one; single() also confirms the backpack still
        // holds only it.
        assertEquals(200, shop.useGoods(cheap.id).first().code)
        assertEquals(true, shop.loadUserBackpack(id(user), 1, 1).first().data!!.single().isActived)
    }
}
