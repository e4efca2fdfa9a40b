/*
 * Each test starts a fresh StubServer and builds its own Retrofit. An interceptor adds the
 * cosmo-token header, so no app login or DI is involved. New BusinessRepository and
 * WalletRepository instances get services from that Retrofit as mApi. answer() blocks for the
 * first response a repository call emits. The tests set a starting diamond balance, buy, and check
 * the code (200 accepted, 100 refused), the balance, the bills and the stored user.
 */
package com.star.cosmo.business

import com.google.gson.JsonObject
import com.star.cosmo.business.net.BusinessApiService
import com.star.cosmo.business.ui.BusinessRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.net.WalletApiService
import com.star.cosmo.wallet.ui.WalletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import server.StubServer
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Nobles, levels and pretty numbers through BusinessRepository and BusinessApiService against the
 * stub server: each purchase is paid from the stored balance, written to the bills, and refused
 * past the balance. Under Robolectric, as the app's Android classes are only sound in its sandbox.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessServiceTest {

    private lateinit var server: StubServer
    private lateinit var user: JsonObject
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = StubServer().start()
        user = server.store.addUser("13800000302", "business")
        // The token comes straight from the store, not from a login call.
        val token = server.store.issueToken(user.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A new repository is made on each call, with its mApi replaced by a service on the test's
     * Retrofit.
     */
    private fun business() = BusinessRepository().apply { mApi = retrofit.create(BusinessApiService::class.java) }

    private fun wallet() = WalletRepository().apply { mApi = retrofit.create(WalletApiService::class.java) }

    /**
     * first() stops collecting after the first value, and runBlocking holds the test thread until
     * it arrives.
     */
    private fun <T> answer(flow: suspend () -> Flow<BaseResponse<T>>) = runBlocking { flow().first() }

    private fun balance() = answer { wallet().queryBalance() }.data!!.diamond

    @Test
    fun buyNobleFromTheBalanceRaisesTheLevel() {
        // 1500 minus the 1000 noble price leaves the 500 checked below.
        user.addProperty("diamond", 1500L)
        val business = business()
        assertEquals(200, answer { business.nobelUserBuy() }.code)
        assertEquals(500, balance())
        assertEquals(1, user.get("noble_level").asInt)
        val level = answer { business.fetchUserLevel() }.data!!
        // Spending equals the single 1000 purchase, which gives level 1.
        assertEquals(1000L, level.me.spending)
        assertEquals(1, level.me.userLevel)
        // single() requires exactly one bill, carrying the 1000 paid.
        val bill = answer { wallet().queryBill(1) }.data!!.list!!.single()
        assertEquals(2, bill.genre)
        assertEquals(1000L, bill.diamond)
        // the next title costs 3000: past the balance, refused, nothing taken
        assertEquals(100, answer { business.nobelUserBuy() }.code)
        assertEquals(500, balance())
        assertEquals(1, user.get("noble_level").asInt)
    }

    @Test
    fun buyAndUseAPrettyNumber() {
        user.addProperty("diamond", 1000L)
        val business = business()
        // Takes the first number with a price option of at most 1000, so the 1000 balance can pay
        // it.
        val number = answer { business.fetchPrettyNumber(1, 0) }.data!!.first { it.price.any { p -> p.price <= 1000 } }
        val price = number.price.first { it.price <= 1000 }
        assertEquals(200, answer { business.buyPrettyNumber(number.id, price.days) }.code)
        // The balance drops by exactly the chosen option's price.
        assertEquals(1000 - price.price, balance())
        // Buying the same number for the same days again is refused with code 100.
        assertEquals(100, answer { business.buyPrettyNumber(number.id, price.days) }.code)
        val mine = answer { business.fetchMyPrettyNumber(1, 0) }.data!!.single()
        assertEquals(number.number, mine.number)
        assertEquals(200, answer { business.usePrettyNumber(mine.id) }.code)
        assertTrue(answer { business.fetchMyPrettyNumber(1, 0) }.data!!.single().isActived())
        // The number is compared as a string, because the stored user keeps user_number as one.
        assertEquals(number.number.toString(), user.get("user_number").asString)
    }

    @Test
    fun aPrettyNumberPastTheBalanceIsRefused() {
        user.addProperty("diamond", 10L)
        val business = business()
        val number = answer { business.fetchPrettyNumber(1, 0) }.data!!.first()
        // Expects 10 diamonds to be below the first number's first price, so nothing is taken and
        // nothing is owned.
        assertEquals(100, answer { business.buyPrettyNumber(number.id, number.price.first().days) }.code)
        assertEquals(10, balance())
        assertTrue(answer { business.fetchMyPrettyNumber(1, 0) }.data!!.isEmpty())
    }
}
