/*
 * Runs the account flows through LoginViewModel, SmsViewModel and the sms.verify coroutines,
 * against a fresh stub server for each test. The flows are SMS login, setting and using a
 * password, the security check, changing the phone and deleting the account. The repository's api
 * comes from DIAccountNetModule over a client that adds cosmo-token only while token is set. So
 * smsLogin switches later requests to the signed-in user, and clearing token makes them anonymous.
 * Codes are read from the server store's account.codes map, and callback results are collected in
 * Results and read after idling the main looper.
 */
package com.valtedor.account

import app.data.UserInfoStore
import app.ui.SmsCodeCoroutine
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.valtedor.account.data.LoginRepository
import com.valtedor.account.di.DIAccountNetModule
import com.valtedor.account.ui.account.LoginViewModel
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer
import sms.verify.CancellationCoroutine
import sms.verify.CheckPhoneCoroutine
import sms.verify.LoginByAccountCoroutine
import sms.verify.RebindSmsCoroutine
import sms.verify.SendCodeCoroutine
import sms.verify.ResetPasswordCoroutine
import sms.verify.VerifyNewMobileCoroutine
import sms.verify.VerifySmsCoroutine

/**
 * The account jobs through the app's view models, coroutines, LoginRepository and AccountApiService
 * (as DIAccountNetModule provides it) against the stub server; the client carries the logged-in
 * token in "cosmo-token" as the app's header interceptor does.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var server: StubServer
    private lateinit var repository: LoginRepository
    /**
     * The token the interceptor sends; while it is null no cosmo-token header is added.
     */
    private var token: String? = null

    @Before
    fun setUp() {
        server = StubServer().start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("cosmo-token", it) }
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        repository = LoginRepository()
        repository.api = DIAccountNetModule().provideAccountApiService(retrofit)
    }

    @After
    fun tearDown() {
        // Clears the login that smsLogin saved into UserInfoStore, then stops the server.
        UserInfoStore.getInstance().logout()
        server.stop()
    }

    /** The code the server issued (and logged) for the phone. */
    private fun issuedCode(phone: String): String =
        server.store.part<HashMap<String, String>>("account.codes") { HashMap() }[phone]!!

    /**
     * Gives a six-digit code that always differs from the issued one, for the wrong-code cases.
     */
    private fun otherThan(code: String) = if (code == "000000") "111111" else "000000"

    /** Asks for the login code as the login screen does and signs in with it. */
    private fun smsLogin(phone: String): LoginUserInfoBean {
        val login = LoginViewModel(repository)
        // Running the coroutine inside runBlocking makes the request finish before the asserts
        // read the view model's LiveData.
        runBlocking { SmsCodeCoroutine(login, phone).invoke(this) }
        assertEquals(200, login.resultLiveData.value!!.code)
        assertEquals(phone, login.phone)
        val sms = SmsViewModel(repository)
        runBlocking { VerifySmsCoroutine(sms, phone, issuedCode(phone)).invoke(this) }
        val info = sms.loginResult.value!!
        // Saved as a login would be, so tearDown's logout has a session to clear; the token then
        // signs later requests.
        UserInfoStore.getInstance().saveLoginUserInfo(info)
        token = info.token
        return info
    }

    /** What a request hands to its LiveRequestCallback. */
    private class Results<T> : LiveRequestCallback<T>() {
        /**
         * Each successful answer is appended, so lastCode reads the newest one after repeated
         * calls on the same Results.
         */
        val codes = ArrayList<Int>()
        override fun onSuccessful(response: BaseResponse<T>) {
            codes.add(response.code)
        }
    }

    private fun lastCode(results: Results<*>): Int {
        // The callbacks land on the main looper, so idling it delivers them before the last code
        // is read. If none arrived, last() throws.
        ShadowLooper.idleMainLooper()
        return results.codes.last()
    }

    @Test
    fun smsLoginSignsThePhoneInWithTheIssuedCode() {
        val info = smsLogin("13800000001")
        assertEquals("13800000001", info.phone)
        // The issued token maps back to the same user id in the server store.
        assertEquals(info.userInfo!!.user_id, server.store.userOfToken(info.token!!))
    }

    @Test
    fun wrongOrEmptySmsCodeIsRefused() {
        val phone = "13800000002"
        runBlocking { SmsCodeCoroutine(LoginViewModel(repository), phone).invoke(this) }
        // Both a different six-digit code and an empty one get the same toast and no login result.
        for (code in listOf(otherThan(issuedCode(phone)), "")) {
            val sms = SmsViewModel(repository)
            runBlocking { VerifySmsCoroutine(sms, phone, code).invoke(this) }
            assertNull(sms.loginResult.value)
            assertEquals("验证码错误", sms.toastMessage.value)
        }
    }

    @Test
    fun setLoginPasswordThenLogInWithIt() {
        // The password is set while signed in by SMS, and the account is then logged into by
        // user_number; token is cleared so both password logins go out without the header.
        val number = smsLogin("13800000003").userInfo!!.user_number!!
        val sms = SmsViewModel(repository)
        runBlocking { ResetPasswordCoroutine(sms, "abc12345").invoke(this) }
        assertNotNull(sms.sendResult.value)
        token = null

        val wrong = SmsViewModel(repository)
        runBlocking { LoginByAccountCoroutine(wrong, number, "abc1234x").invoke(this) }
        assertNull(wrong.loginResult.value)
        assertEquals("账号或密码错误", wrong.toastMessage.value)

        val right = SmsViewModel(repository)
        runBlocking { LoginByAccountCoroutine(right, number, "abc12345").invoke(this) }
        assertEquals("13800000003", right.loginResult.value!!.phone)
    }

    @Test
    fun securityCheckAcceptsOnlyTheCodeSentToMyPhone() {
        smsLogin("13800000004")
        val sms = SmsViewModel(repository)
        val sent = Results<String>()
        runBlocking { SendCodeCoroutine(sms, sent).invoke(this) }
        assertEquals(200, lastCode(sent))
        val code = issuedCode("13800000004")
        val checked = Results<String>()
        runBlocking { CheckPhoneCoroutine(sms, otherThan(code), checked).invoke(this) }
        // A wrong code is answered with 100 and the issued code with 200.
        assertEquals(100, lastCode(checked))
        runBlocking { CheckPhoneCoroutine(sms, code, checked).invoke(this) }
        assertEquals(200, lastCode(checked))
    }

    @Test
    fun changePhoneMovesTheAccountToTheNewNumber() {
        val old = smsLogin("13800000005")
        val sms = SmsViewModel(repository)
        val sent = Results<String>()
        runBlocking { RebindSmsCoroutine(sms, "13900000005", sent).invoke(this) }
        assertEquals(200, lastCode(sent))
        val bound = Results<Empty>()
        // A wrong code for the new number is refused before the issued code binds it.
        runBlocking { VerifyNewMobileCoroutine(sms, "13900000005", otherThan(issuedCode("13900000005")), bound).invoke(this) }
        assertEquals(100, lastCode(bound))
        runBlocking { VerifyNewMobileCoroutine(sms, "13900000005", issuedCode("13900000005"), bound).invoke(this) }
        assertEquals(200, lastCode(bound))
        // Signing in with the new number yields the old account's user_id, so the account moved
        // rather than a new one being created.
        assertEquals(old.userInfo!!.user_id, smsLogin("13900000005").userInfo!!.user_id)
    }

    @Test
    fun deletingTheAccountEndsItsLogin() {
        val info = smsLogin("13800000006")
        val cancelled = Results<Empty>()
        runBlocking { CancellationCoroutine(SmsViewModel(repository), cancelled).invoke(this) }
        assertEquals(200, lastCode(cancelled))
        // Deletion removes both the token and the user from the server store.
        assertNull(server.store.userOfToken(info.token!!))
        assertFalse(server.store.users.containsKey(info.userInfo!!.user_id))
    }
}
