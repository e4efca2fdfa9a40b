/*
 * Exercises the Mine module's repositories over real HTTP against a StubServer that is started
 * fresh for each test and seeded with three users. Each repository is built with its mApi replaced
 * by a Retrofit MineApiService whose OkHttp client adds a cosmo-token header issued by the
 * server's store for one user, so every call acts as that user. Tests seed follows and visits
 * directly into server.store, read results from the repositories' flows with first() inside
 * runBlocking, and check either the response code (these tests treat 200 as accepted and 100 as
 * refused) or the store itself.
 */
package com.star.cosmo.mine

import com.google.gson.JsonObject
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.net.MineApiService
import com.star.cosmo.mine.ui.MineRepository
import com.star.cosmo.mine.ui.relationship.RelationshipRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import java.time.Year

/**
 * The mine jobs through the app's repositories and MineApiService against the stub server.
 */
class MineServiceTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own empty store; every
     * helper below reads it, so none may run before setUp.
     */
    private lateinit var server: StubServer
    private lateinit var me: JsonObject
    private lateinit var friend: JsonObject
    private lateinit var fan: JsonObject

    @Before
    fun setUp() {
        // start() is chained so the server is listening before any user is added or any url() is
        // built.
        server = StubServer().start()
        // addUser returns the stored user as JSON; the helpers read its user_id, so these objects
        // stand for the users in every call below.
        me = server.store.addUser("13800000001", "me")
        friend = server.store.addUser("13800000002", "friend")
        fan = server.store.addUser("13800000003", "fan")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Gson's get returns null for an absent member, so asInt would throw if a user had no user_id.
     */
    private fun id(user: JsonObject) = user.get("user_id").asInt

    private fun client(user: JsonObject): OkHttpClient {
        // Each client build asks the store for a token for this user; the interceptor then puts it
        // on every request as cosmo-token, the header these tests rely on to act as that user.
        val token = server.store.issueToken(id(user))
        return OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
    }

    /** The service as the app builds it, for one logged-in user. */
    private fun api(user: JsonObject): MineApiService = Retrofit.Builder().baseUrl(server.url()).client(client(user))
        .addConverterFactory(GsonConverterFactory.create()).build().create(MineApiService::class.java)

    /**
     * mApi is assigned after construction, so every fetch of this repository goes through the
     * stub-backed service as [user].
     */
    private fun relationships(user: JsonObject) = RelationshipRepository().apply { mApi = api(user) }

    /** Opens a user's home page as the app does (v1/user/userCenter). */
    private fun visit(visitor: JsonObject, host: JsonObject) {
        // Hand-built JSON holding only the host's id; the visitor is known from the token on the
        // visitor's client.
        val body = "{\"user_id\":${id(host)}}".toRequestBody("application/json".toMediaType())
        // The response is closed without being read: only the visit the call leaves in the store
        // matters, and closing frees the connection.
        client(visitor).newCall(Request.Builder().url(server.url() + "v1/user/userCenter").post(body).build())
            .execute().close()
    }

    @Test
    fun followsFansFriendsAndVisitors() = runBlocking {
        // me and friend follow each other and fan follows only me, so the mutual pair is friend.
        server.store.follows(id(me)).add(id(friend))
        server.store.follows(id(friend)).add(id(me))
        server.store.follows(id(fan)).add(id(me))
        // The visits are fan, friend, fan, so fan is both the first and the latest visitor; the
        // visitors list below expects fan first and listed once.
        visit(fan, me)
        visit(friend, me)
        visit(fan, me)
        val mine = relationships(me)
        // Attentions are whom me follows (friend only); fans are who follow me (friend and fan, in
        // that order here).
        assertEquals(listOf("friend"), mine.fetchAttentions(1, 20).first().data!!.map { it.nickname })
        assertEquals(listOf("friend", "fan"), mine.fetchFans(1, 20).first().data!!.map { it.nickname })
        // Contacts are compared by userId rather than nickname; only friend follows back.
        assertEquals(listOf(id(friend)), mine.fetchContacts(1, 20).first().data!!.map { it.userId })
        // Newest visit first, one row a visitor.
        assertEquals(listOf("fan", "friend"), mine.fetchVisitors(1, 20).first().data!!.map { it.nickname })
        // fan visited me, so fan's visit log lists me; me visited nobody, so me's log is an empty
        // list, not null.
        assertEquals(listOf("me"), relationships(fan).fetchVisitLog(1, 20).first().data!!.map { it.nickname })
        assertEquals(0, mine.fetchVisitLog(1, 20).first().data!!.size)
    }

    @Test
    fun listsComeInPagesOfTheAskedSize() = runBlocking {
        // Twenty-five users u0 to u24, each with a distinct phone made from the zero-padded index
        // (it = 7 gives 13900000007), each follow me.
        repeat(25) { server.store.follows(id(server.store.addUser("139%08d".format(it), "u$it"))).add(id(me)) }
        val mine = relationships(me)
        // With 25 fans and a size of 20, page 1 holds 20 rows, page 2 begins with u20 (the 21st
        // added) and page 3 is empty rather than an error.
        assertEquals(20, mine.fetchFans(1, 20).first().data!!.size)
        assertEquals("u20", mine.fetchFans(2, 20).first().data!!.first().nickname)
        assertEquals(0, mine.fetchFans(3, 20).first().data!!.size)
    }

    /**
     * Same wiring as relationships(): the default MineRepository with its mApi pointed at the stub
     * server as [user].
     */
    private fun profile(user: JsonObject) = MineRepository().apply { mApi = api(user) }

    @Test
    fun editProfile() = runBlocking {
        val mine = profile(me)
        // Only the named fields are sent; profileFieldChecks shows the server keeps any field a
        // call leaves unset.
        assertEquals(200, mine.updatePersonalInfo(UpdateUserInfoParam(job = "教师", private_sign = "你好", year = 2000)).first().code)
        assertEquals(200, mine.updateNickName("星星").first().code)
        // The returned user echoes the avatar URL that was sent.
        assertEquals("https://cos.test/a.png", mine.updateAvatar("https://cos.test/a.png").first().data!!.avatar)
        val info = mine.getUserInfo().first().data!!
        assertEquals(listOf("星星", "https://cos.test/a.png", "教师", "你好"), listOf(info.nickname, info.avatar, info.job, info.private_sign))
        assertEquals(2000, info.year)
        // age is never sent: the server derives it as the current year minus the birth year, and
        // it is read from the store because the response is not checked for it.
        assertEquals(Year.now().value - 2000, server.store.user(id(me)).get("age").asInt)
    }

    /** The server keeps a field the call leaves null, and refuses a blank nickname or a future birth year. */
    @Test
    fun profileFieldChecks() = runBlocking {
        val mine = profile(me)
        // Two partial updates; the second names only hometown, yet the job set by the first
        // survives.
        mine.updatePersonalInfo(UpdateUserInfoParam(job = "教师")).first()
        mine.updatePersonalInfo(UpdateUserInfoParam(hometown = "广东 - 深圳")).first()
        assertEquals("教师", mine.getUserInfo().first().data!!.job)
        // A nickname of blanks only is refused with 100, and the stored nickname stays as
        // registered.
        assertEquals(100, mine.updateNickName("  ").first().code)
        assertEquals("me", mine.getUserInfo().first().data!!.nickname)
        // Next year is computed from Year.now(), so the birth year is in the future whenever the
        // test runs.
        assertEquals(100, mine.updatePersonalInfo(UpdateUserInfoParam(year = Year.now().value + 1)).first().code)
    }

    @Test
    fun realNameVerification() = runBlocking {
        val mine = profile(me)
        // Before any verification the certification check answers 100.
        assertEquals(100, mine.getAndCheckUserCertification().first().code)
        // An id number in the wrong form is refused before any face order is made.
        assertEquals(100, mine.fetchFaceId("张三", "12345").first().code)
        // A well-formed id yields an order carrying orderNo and nonce, both of which
        // queryFaceRecord needs.
        val order = mine.fetchFaceId("张三", "11010519491231002x").first().data!!
        // A record of another order, or with another nonce, does not verify.
        assertEquals(100, mine.queryFaceRecord(order.orderNo!!, "other").first().code)
        // Only the matching nonce verifies the order; the certification record exists only after
        // this.
        assertEquals(200, mine.queryFaceRecord(order.orderNo!!, order.nonce!!).first().code)
        val record = mine.getAndCheckUserCertification().first().data!!.userCertification!!
        assertEquals("张三", record.realname)
        // The stored number is masked: its first four and last four characters are kept, the
        // middle ten are starred, and the lower-case x comes back upper-case.
        assertEquals("1101**********002X", record.number)
        // Verification also sets identity_verified on the profile.
        assertEquals(1, mine.getUserInfo().first().data!!.identity_verified)
        // A second face order for a user who is already verified comes back with no data.
        assertNull(mine.fetchFaceId("张三", "11010519491231002x").first().data)
    }

    @Test
    fun walletPassword() = runBlocking {
        val mine = profile(me)
        // The same 1 is passed as the last argument to every call here, so all of them concern one
        // password; is_set is 0 before one exists.
        assertEquals(0, mine.checkIsSetPassword(1).first().data!!.is_set)
        // sendCodeToUser returns the code itself in data, which the test reuses as if the user had
        // received it.
        val code = mine.sendCodeToUser(1).first().data!!
        // A wrong code, or a password that is not six digits, sets nothing.
        assertEquals(100, mine.setUserPassword("000000x", "123456", 1).first().code)
        assertEquals(100, mine.setUserPassword(code, "12ab56", 1).first().code)
        // The right code with six digits is accepted, and is_set then turns to 1.
        assertEquals(200, mine.setUserPassword(code, "123456", 1).first().code)
        assertEquals(1, mine.checkIsSetPassword(1).first().data!!.is_set)
        // The code is used up.
        assertEquals(100, mine.setUserPassword(code, "654321", 1).first().code)
    }

    @Test
    fun privacySwitches() = runBlocking {
        val mine = profile(me)
        // A new user has no stored switches: the list is empty, not null.
        assertEquals(0, mine.getUserProfile().first().data!!.size)
        // Flag 10 is set to 1, and flag 12 is set and then reset to 0, so a later value replaces
        // the earlier one instead of adding a row.
        mine.setUserProfile(10, 1).first()
        mine.setUserProfile(12, 1).first()
        mine.setUserProfile(12, 0).first()
        // A setting of 2 is refused and leaves no entry for flag 13, as the map below shows.
        assertEquals(100, mine.setUserProfile(13, 2).first().code)
        // associate keys by profile_flag and keeps the last value for a repeated flag, so the
        // exact map equality also checks that flag 12 ends at 0.
        val switches = mine.getUserProfile().first().data!!.associate { it.profile_flag to it.setting_flag }
        assertEquals(mapOf(10 to 1, 12 to 0), switches)
        // Another user's switches are their own.
        assertEquals(0, profile(friend).getUserProfile().first().data!!.size)
    }
}
