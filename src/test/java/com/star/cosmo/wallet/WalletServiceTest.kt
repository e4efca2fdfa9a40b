package com.star.cosmo.wallet

import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.net.WalletApiService
import com.star.cosmo.wallet.ui.WalletRepository
import app.wallet.checkRecharge
import app.wallet.createAlipayOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

/** Recharge through WalletRepository and WalletApiService against the stub server. */
class WalletServiceTest {

    private lateinit var server: StubServer
    private lateinit var user: JsonObject

    @Before
    fun setUp() {
        server = StubServer().start()
        user = server.store.addUser("13800000301", "wallet")
        user.addProperty("diamond", 500L)
    }

    @After
    fun tearDown() = server.stop()

    private fun wallet(): WalletRepository {
        val token = server.store.issueToken(user.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        return WalletRepository().apply {
            mApi = Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(WalletApiService::class.java)
        }
    }

    private fun <T> answer(flow: suspend () -> Flow<BaseResponse<T>>) = runBlocking { flow().first() }

    @Test
    fun unpaidRechargeLeavesTheBalance() {
        val wallet = wallet()
        val offer = answer { wallet.chargeList(0) }.data!!.list!!.first()
        val order = answer { wallet.createAlipayOrder(firstRechargeId = null, id = offer.id) }.data!!
        assertEquals("6001", PayTask(null).payV2(order, true)["resultStatus"])
        assertEquals(500, answer { wallet.queryBalance() }.data!!.diamond)
        assertTrue(answer { wallet.queryBill(1) }.data!!.list!!.isEmpty())
    }

    @Test
    fun rechargeWaitsForRealName() {
        val wallet = wallet()
        assertTrue(answer { wallet.checkRecharge(null, 1) }.data!!.is_need_certification)
        user.addProperty("identity_verified", 1)
        assertFalse(answer { wallet.checkRecharge(null, 1) }.data!!.is_need_certification)
    }
}
