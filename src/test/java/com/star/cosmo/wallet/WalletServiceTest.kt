/*
 * Tests recharge below the UI, using a WalletViewModel over a WalletRepository whose
 * WalletApiService talks to the stub server with a fixed token in cosmo-token. Each request hands
 * a LiveRequestCallback to the view model. answer then pumps the main looper until that callback
 * fires, and returns the response or rethrows the failure. Each test gets its own server and a
 * user seeded with 500 diamonds.
 */
package com.star.cosmo.wallet

import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.net.WalletApiService
import com.star.cosmo.wallet.ui.WalletRepository
import com.star.cosmo.wallet.ui.WalletViewModel
import app.wallet.chargeList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

/** Recharge through WalletViewModel, WalletRepository and WalletApiService against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletServiceTest {

    private lateinit var server: StubServer
    private lateinit var user: JsonObject
    private lateinit var wallet: WalletViewModel

    @Before
    fun setUp() {
        server = StubServer().start()
        user = server.store.addUser("13800000301", "wallet")
        user.addProperty("diamond", 500L)
        // The token is issued once and captured by the interceptor, so every request acts as this
        // user without going through the session manager.
        val token = server.store.issueToken(user.get("user_id").asInt)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cosmo-token", token).build())
        }.build()
        // mApi is set by hand on the repository instead of being injected.
        wallet = WalletViewModel(WalletRepository().apply {
            mApi = Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(WalletApiService::class.java)
        })
    }

    @After
    fun tearDown() = server.stop()

    /** Runs a view-model request and waits on the main looper for the answer its callback gets. */
    private fun <T> answer(request: (LiveRequestCallback<T>) -> Unit): BaseResponse<T> {
        // Holds the BaseResponse or the Throwable, whichever callback runs. It stays null until an
        // answer arrives, and the loop waits up to 20 s for that.
        var result: Any? = null
        request(object : LiveRequestCallback<T>(null) {
            override fun onSuccessful(response: BaseResponse<T>) {
                result = response
            }

            override fun onFailure(throwable: Throwable) {
                result = throwable
            }
        })
        val deadline = System.currentTimeMillis() + 20000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        (result as? Throwable)?.let { throw it }
        // The callback is typed LiveRequestCallback<T>, so a success holds a BaseResponse<T>.
        // After a timeout result is still null, and this cast throws.
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<T>
    }

    @Test
    fun unpaidRechargeLeavesTheBalance() {
        // chargeList is a suspend extension, hence runBlocking; the order is then placed for the
        // first listed offer.
        val offers = answer<ChargeList> { cb -> runBlocking { wallet.chargeList(0, cb) } }
        val order = answer<String> { wallet.recharge(offers.data!!.list!!.first().id, null, it) }.data!!
        // With PayTask.payerPays left false, payV2 returns resultStatus 6001 for the order string,
        // and nothing is credited.
        assertEquals("6001", PayTask(null).payV2(order, true)["resultStatus"])
        assertEquals(500, answer<Balance> { wallet.queryBalance(it) }.data!!.diamond)
        // An unpaid order leaves no bill, as the empty first page shows.
        assertTrue(answer<BillsData> { wallet.queryBill(1, it) }.data!!.list!!.isEmpty())
    }

    @Test
    fun rechargeWaitsForRealName() {
        // The user starts without identity_verified, so purchase asks for certification. Setting
        // the flag on the server's user object takes effect on the next request.
        assertTrue(answer<NeedCertification> { wallet.purchase(1, null, it) }.data!!.is_need_certification)
        user.addProperty("identity_verified", 1)
        assertFalse(answer<NeedCertification> { wallet.purchase(1, null, it) }.data!!.is_need_certification)
    }
}
