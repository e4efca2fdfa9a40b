/*
 * Checks three rules of the common layer under Robolectric with a plain Application. First, which
 * response codes run the success block, fail the request or do nothing. Second, how a
 * LiveRequestCallback hands a posted response or throwable to onSuccessful or onFailure on the
 * main looper, and how executeRequest turns a thrown error into null. Third, that UserInfoStore
 * keeps a saved login until logout, which posts one LogoutEvent. The test object itself subscribes
 * to EventBus, only around the logout call, and collects the events in a field.
 */
package com.star.cosmo.common

import android.app.Application
import android.os.Looper
import app.data.UserInfoStore
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.event.LogoutEvent
import com.star.cosmo.common.helper.ResponseEmptyException
import com.star.cosmo.common.helper.responseCodeExceptionHandler
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * The rules the common layer's requests rest on: what a response code leads to, how a request's
 * outcome reaches the screen, and the stored login state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRulesTest {

    /**
     * The blankj Utils helpers need an application before use, so each test starts by giving them
     * the Robolectric one.
     */
    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun responseCodesLeadToSuccessErrorOrNothing() = runBlocking {
        // Counts how many times a success block runs. Each handler call below either bumps it,
        // throws, or leaves it alone.
        var succeeded = 0
        // Code 200 runs the block once, so the count becomes 1.
        responseCodeExceptionHandler(200, "成功") { succeeded++ }
        assertEquals(1, succeeded)
        try {
            // Code 100 is expected to throw ResponseEmptyException. Reaching fail means it
            // returned normally.
            responseCodeExceptionHandler(100, "处理失败") { succeeded++ }
            fail("code 100 must fail the request")
        } catch (expected: ResponseEmptyException) {
        }
        // Code 500 neither throws nor runs the block: the count is still 1 afterwards.
        responseCodeExceptionHandler(500, "服务异常") { succeeded++ }
        assertEquals(1, succeeded)
    }

    @Test
    fun requestOutcomesReachTheirCallback() = runBlocking {
        val answers = mutableListOf<Int>()
        val failures = mutableListOf<Throwable>()
        val callback = object : LiveRequestCallback<String>() {
            override fun onSuccessful(response: BaseResponse<String>) {
                answers += response.code
            }

            override fun onFailure(throwable: Throwable) {
                failures += throwable
            }
        }
        // A response with code 100 still goes to onSuccessful, so answers records 100 rather than
        // failures getting an entry.
        callback.postValue(BaseResponse("ok", 100, "处理失败"))
        // postValue only schedules delivery on the main looper. Idling it here delivers the
        // response before the throwable is posted, so the second post cannot replace the first.
        shadowOf(Looper.getMainLooper()).idle()
        callback.postValue(IOException("offline"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(100), answers)
        assertEquals("offline", failures.single().message)

        // A block that throws makes executeRequest return null; a block that returns hands back
        // its response, whose data is read on the next line.
        assertNull(executeRequest<String> { throw IOException("offline") })
        assertEquals("ok", executeRequest { BaseResponse("ok", 200, "成功") }!!.data)
    }

    /**
     * Filled by onLogout, which EventBus calls because this object is registered during the logout
     * step.
     */
    private val logouts = mutableListOf<LogoutEvent>()

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        logouts += event
    }

    @Test
    fun loginStateIsStoredUntilLogout() {
        val store = UserInfoStore.getInstance()
        val user = UserInfoBean(10001, "110001", "amy", "", 3, 1, true, false, 0)
        store.saveLoginUserInfo(LoginUserInfoBean("t0k3n", "sig", "13800000001", user, Guild()))
        // With the static copy cleared, the values read next must come from what saveLoginUserInfo
        // stored, not from the object just passed in.
        UserInfoStore.loginUserInfo = null
        val stored = store.loginUserInfo!!
        assertEquals("t0k3n", stored.token)
        assertEquals("amy", stored.userInfo!!.nick_name)
        assertTrue(store.isLoggedIn)

        // Registered only around logout and unregistered in finally, so a throwing logout does not
        // leave this test object on the shared default bus.
        EventBus.getDefault().register(this)
        try {
            store.logout()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Cleared again so that isLoggedIn is judged on what logout left stored.
        UserInfoStore.loginUserInfo = null
        assertFalse(store.isLoggedIn)
        // Exactly one LogoutEvent per logout.
        assertEquals(1, logouts.size)
    }
}
