package com.star.cosmo.common

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.alibaba.android.arouter.exception.InitException
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.di.DINetworkModule
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.net.CommonApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import server.StubServer

/**
 * Common calls through the app's own Retrofit service (DINetworkModule, CommonApiService) against
 * the stub server, which the app finds through its key_url setting: the login token goes out in
 * the cosmo-token header, and a refused token logs the user out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonApiServiceTest {

    companion object {
        private val server: StubServer by lazy { StubServer().start().pointApp() }
    }

    private val api: CommonApiService by lazy {
        server
        val module = DINetworkModule()
        module.provideMainRetrofit(module.provideOkHttpClient()).create(CommonApiService::class.java)
    }

    private val emptyBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = UserSessionManager.getInstance().clearUserInfo()

    /** Logs a new user in as the login screen does; returns the user id. */
    private fun login(phone: String, diamonds: Long): Int {
        val user = server.store.addUser(phone, "user$phone")
        user.addProperty("diamond", diamonds)
        val userId = user.get("user_id").asInt
        val token = server.store.issueToken(userId)
        UserSessionManager.getInstance().saveUserInfoNoListener(LoginUserInfoBean(token, null, phone, null, null))
        return userId
    }

    @Test
    fun loggedInCallIsAnswered() = runBlocking {
        login("13800000011", 520)
        val response = api.balances(emptyBody)
        assertEquals(200, response.code)
        assertEquals(520L, response.data!!.diamond)
    }

    @Test
    fun refusedTokenLogsOutOnlyWithAScreenOnTop() = runBlocking {
        val userId = login("13800000012", 0)
        server.store.revokeAll(userId)
        assertEquals(401, refusedCode())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserSessionManager.getInstance().isLogin())

        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(401, refusedCode())
        // The relaunch that follows the logout goes through ARouter, which only the app's own
        // Application starts.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (relaunch: InitException) {
        }
        assertFalse(UserSessionManager.getInstance().isLogin())
    }

    private suspend fun refusedCode(): Int {
        try {
            api.balances(emptyBody)
        } catch (e: HttpException) {
            return e.code()
        }
        fail("the call must be refused")
        return 0
    }
}
