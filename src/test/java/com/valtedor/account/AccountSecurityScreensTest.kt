/*
 * Tests the signed-in account screens against the stub server. Each test starts by saving a fresh
 * token for a new user, so the screens' requests act on that user's record in the store. The
 * screens are built directly or from the intent the previous screen started. SMS codes are read
 * back from the store once "send code" is tapped, then typed into the field. Results are checked
 * through toasts, started screens, finishing flags and the server's user records. Because the
 * helpers pump the main looper until a condition holds, network replies can land between taps.
 */
package com.valtedor.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.data.UserInfoStore
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.dialog.CommonAlertDialog
import com.valtedor.account.ui.account.ChangeMobileActivity
import com.valtedor.account.ui.account.LoginActivity
import com.valtedor.account.ui.account.LogoffAccountActivity
import com.valtedor.account.ui.account.NewMobileActivity
import com.valtedor.account.ui.account.SecurityVerificationActivity
import com.valtedor.account.ui.account.SmsVerificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import start.OnStubServer
import start.Screens

/**
 * The signed-in account screens against the stub server: the security SMS check, changing the
 * phone number and deleting the account, each from its screen as the program opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityScreensTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = UserInfoStore.getInstance().logout()

    /**
     * The returned record is the store's account, and the tests read the results of screen actions
     * from it.
     */
    private fun signIn(phone: String): com.google.gson.JsonObject {
        val user = server.store.addUser(phone, "pw")
        val token = server.store.issueToken(user.get("user_id").asInt)
        UserInfoStore.getInstance().saveLoginUserInfo(LoginUserInfoBean(token, "", phone, null, null))
        return user
    }

    /**
     * Null until the server has issued a code to that phone.
     */
    private fun code(phone: String): String? = server.store.part<HashMap<String, String>>("account.codes") { HashMap() }[phone]

    private fun view(activity: Activity, name: String): View {
        val root = activity.window.decorView
        return root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
    }

    /**
     * Unlike the quick-login tests, the named view itself must be an EditText.
     */
    private fun type(activity: Activity, name: String, text: String) = (view(activity, name) as EditText).setText(text)

    /**
     * 100 rounds of 50 ms looper time plus 20 ms real sleep: 5 s of looper time at most. Returns
     * the first non-null result, or null.
     */
    private fun <T> runUntil(condition: () -> T?): T? {
        repeat(100) {
            condition()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return null
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    private fun toast(): String? {
        // With no toast shown yet the result is null, so runUntil keeps waiting.
        val shown = ShadowToast.getLatestToast() ?: return null
        // The shadow's own text is used when it is non-empty. Otherwise the toast's custom view is
        // searched depth first and the last non-empty TextView wins.
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        var found: String? = null
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotEmpty()) found = v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shown.view?.let { walk(it) }
        return found
    }

    private fun nextScreen(): Intent? = runUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** Taps "send code" and waits for the server to issue one to the phone. */
    private fun sendCode(activity: Activity, phone: String): String {
        view(activity, "sendSmsCodePanel").performClick()
        return runUntil { code(phone) }!!
    }

    @Test
    fun securityCheckAcceptsTheCodeSentToMyPhone() {
        signIn("13800000011")
        val security = Robolectric.buildActivity(SecurityVerificationActivity::class.java).setup().get()
        // Confirm on the security screen only starts the SMS screen; the code is asked for there.
        view(security, "confirm").performClick()
        val started = nextScreen()!!
        assertEquals(SmsVerificationActivity::class.java.name, started.component!!.className)
        val sms = Robolectric.buildActivity(SmsVerificationActivity::class.java, started).setup().get()
        val code = sendCode(sms, "13800000011")
        // Picks a six-digit code sure to differ from the issued one: 111111 if the server sent
        // 000000, else 000000.
        type(sms, "mobile", if (code == "000000") "111111" else "000000")
        view(sms, "comfirm").performClick()
        assertEquals("验证码错误", runUntil { toast() })
        type(sms, "mobile", code)
        // The confirm button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(sms, "comfirm").performClick()
        // The filter skips the earlier error toast, which toast() can still return, until the
        // success text appears.
        assertEquals("安全认证成功", runUntil { toast()?.takeIf { it == "安全认证成功" } })
        // The check's event closes both security screens.
        assertTrue(sms.isFinishing && security.isFinishing)
    }

    @Test
    fun changePhoneMovesTheAccountToTheNewNumberAndSignsOut() {
        val user = signIn("13800000012")
        val change = Robolectric.buildActivity(ChangeMobileActivity::class.java).setup().get()
        // The old number's code must be confirmed before the screen for the new number opens.
        type(change, "mobile", sendCode(change, "13800000012"))
        view(change, "comfirm").performClick()
        val started = nextScreen()!!
        assertEquals(NewMobileActivity::class.java.name, started.component!!.className)
        val bind = Robolectric.buildActivity(NewMobileActivity::class.java, started).setup().get()
        type(bind, "inputMobile", "13900000012")
        // A five-digit code is refused on length before any request; the second attempt uses a
        // real code sent to the new number.
        type(bind, "mobile", "12345")
        view(bind, "comfirm").performClick()
        assertEquals("验证码必须为6位", runUntil { toast() })
        type(bind, "mobile", sendCode(bind, "13900000012"))
        view(bind, "comfirm").performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()!!.component!!.className)
        // The account keeps its record with the phone replaced, and the user is signed out
        // locally.
        assertEquals("13900000012", user.get("phone").asString)
        assertNull(UserInfoStore.getInstance().loginUserInfo)
    }

    @Test
    fun aMistypedNewNumberLeavesNoLoadingOverTheScreen() {
        signIn("13800000015")
        val bind = Robolectric.buildActivity(NewMobileActivity::class.java).setup().get()
        // A 10-digit number is refused with an error toast.
        type(bind, "inputMobile", "1390000001")
        Screens.tap(view(bind, "sendSmsCodePanel"))
        assertEquals("手机号码有误！", runUntil { toast() })
        // Null latest dialog counts as not showing; a loading dialog left up would fail here.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun aCodePastedWithSpacesKeepsOnlyItsDigits() {
        signIn("13800000014")
        val change = Robolectric.buildActivity(ChangeMobileActivity::class.java).setup().get()
        // The field takes 6 characters ("12 34 "); the spaces go, the digits stay.
        type(change, "mobile", "12 34 56")
        assertEquals("1234", (view(change, "mobile") as EditText).text.toString())
    }

    @Test
    fun deletingTheAccountNeedsTheAgreementAndTheConfirmation() {
        val user = signIn("13800000013")
        val logoff = Robolectric.buildActivity(LogoffAccountActivity::class.java).setup().get()
        val apply = view(logoff, "apply")
        // Apply stays disabled until the agreement check is ticked.
        assertFalse(apply.isEnabled)
        view(logoff, "privacySelectorImageView").performClick()
        assertTrue(apply.isEnabled)
        apply.performClick()
        // Lets a second pass so the confirmation fragment is committed before it is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = (logoff as FragmentActivity).supportFragmentManager.findFragmentByTag("CommonAlertDialog") as CommonAlertDialog
        dialog.requireView().findViewById<View>(R.id.positiveButton).performClick()
        val id = user.get("user_id").asInt
        // The lambda returns null while the user still exists, so the wait ends only when the
        // server has removed the account.
        runUntil { if (server.store.users.containsKey(id)) null else true }
        assertFalse(server.store.users.containsKey(id))
        // The local logout can follow the server reply, so it gets its own wait.
        runUntil { if (UserInfoStore.getInstance().loginUserInfo == null) true else null }
        assertNull(UserInfoStore.getInstance().loginUserInfo)
    }
}
