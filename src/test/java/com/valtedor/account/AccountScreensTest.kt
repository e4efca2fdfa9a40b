/*
 * Drives the app's login and account-setup screens under Robolectric against the stub server the
 * tests inherit, then checks both the screens and the server's store. Tests build each activity
 * themselves, type into fields found by resource name and tap buttons. Between steps they pump the
 * main looper until a condition holds, such as a started intent, a stored login or a server-side
 * code. State is shared through the singleton UserInfoStore and the MMKV privacy flag, and setUp
 * and tearDown reset both for each test.
 */
package com.valtedor.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.data.UserInfoStore
import com.tencent.mmkv.MMKV
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity
import com.star.cosmo.main.ui.MainActivity
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.valtedor.account.ui.account.LoginActivity
import com.valtedor.account.ui.account.SettingLoginPasswordActivity
import com.valtedor.account.ui.verify.SmsVerifyActivity
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import start.OnStubServer

/**
 * The account screens as the program joins them (Hilt graph, ARouter, the app's network setting)
 * against the stub server: the quick-login form's checks, and the SMS login from the phone number
 * to the stored login, the password login, and setting the login password.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : OnStubServer() {

    @Before
    fun setUp() {
        // The utilcode helpers the app calls need the application registered before any activity
        // is built.
        Utils.init(RuntimeEnvironment.getApplication())
        // Each login screen then starts without consent, so askForCode can treat the latest dialog
        // as the terms dialog.
        MMKV.mmkvWithID("mmkv.config").putBoolean("mmkv.privacy", false)
    }

    @After
    fun tearDown() = UserInfoStore.getInstance().logout()

    /**
     * Phone-to-code map kept in the server's store. It is created empty when no code has been
     * issued yet, so lookups for unknown phones give null rather than failing.
     */
    private fun codes(): Map<String, String> = server.store.part<HashMap<String, String>>("account.codes") { HashMap() }

    private fun view(activity: Activity, name: String): View {
        val root = activity.window.decorView
        // Ids are resolved at run time from their resource names in the app's package.
        return root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
    }

    /** Types into the view, or into the first text field inside it. */
    private fun type(activity: Activity, name: String, text: String) {
        var field = view(activity, name)
        // The named view must be an EditText or reach one by repeatedly taking the first child.
        // Any other layout fails with a cast error.
        while (field !is EditText) field = (field as ViewGroup).getChildAt(0)
        field.setText(text)
    }

    /** Runs the main thread while the app's requests go on, until the condition holds (5 s at most). */
    private fun <T> runUntil(condition: () -> T?): T? {
        // Each round advances Robolectric's clock by 50 ms and sleeps 20 ms of real time so
        // network threads can answer. One hundred rounds give the 5 s limit, and the first
        // non-null result is returned.
        repeat(100) {
            condition()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Reading nextStartedActivity removes that intent from the queue, so consecutive calls see
     * successive screens. The result is null if none starts within the window.
     */
    private fun nextScreen(): Intent? = runUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    private fun askForCode(agree: Boolean, phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog().window!!.decorView
        // The terms button is clicked only when agree is true; otherwise the dialog is left open
        // and consent stays off.
        privacy.findViewById<View>(R.id.agree).takeIf { agree }?.performClick()
        // Lets the click's dismissal and consent handling run before the phone is typed.
        shadowOf(Looper.getMainLooper()).idle()
        type(login, "inputNumber", phone)
        view(login, "login").performClick()
        return login
    }

    @Test
    fun noCodeIsAskedForWithoutPrivacyConsentOrForAWrongNumber() {
        // Two refusals: a valid 11-digit number without consent, and with consent a 10-digit
        // number starting with 2. Neither may reach the server.
        askForCode(false, "13800000001")
        askForCode(true, "2380000000")
        assertNull(nextScreen())
        assertFalse(codes().containsKey("13800000001") || codes().containsKey("2380000000"))
    }

    @Test
    fun smsLoginFromThePhoneNumberToTheStoredLogin() {
        val phone = "13800000002"
        askForCode(true, phone)
        // The intent that started the verify screen is reused to build it, so that screen gets
        // whatever extras the login screen passed.
        val started = nextScreen()!!
        assertEquals(SmsVerifyActivity::class.java.name, started.component!!.className)
        val verify = Robolectric.buildActivity(SmsVerifyActivity::class.java, started).setup().get()
        // The six digits the server issued complete the code: it is checked at once.
        type(verify, "smsCode", codes()[phone]!!)
        // Waits for the async login to save the user locally.
        val stored = runUntil { UserInfoStore.getInstance().loginUserInfo }!!
        assertEquals(phone, stored.phone)
        assertEquals(false, stored.isReg)
        assertEquals(FirstLoginInfoSelectActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun firstLoginProfileSavesGenderAndBirthdayThenOpensMain() {
        // The user and token are created in the server store and the login is saved locally, so
        // the profile screen's requests are authorised as this user.
        val user = server.store.addUser("13800000005", "pw")
        val token = server.store.issueToken(user.get("user_id").asInt)
        UserInfoStore.getInstance().saveLoginUserInfo(LoginUserInfoBean(token, "", "13800000005", null, null))
        val screen = Robolectric.buildActivity(FirstLoginInfoSelectActivity::class.java).setup().get()
        view(screen, "girl").performClick()
        // Choosing a gender alone leaves next disabled; a birthday is also required.
        assertFalse(view(screen, "next").isEnabled)
        view(screen, "birthPanel").performClick()
        val picker = ShadowDialog.getLatestDialog() as CardDatePickerDialog
        // DatePicker months start at 0, so (1998, 2, 15) is 15 March 1998. The server later stores
        // this as "0315" with year 1998.
        picker.datePicker.updateDate(1998, 2, 15)
        picker.chooseButton.performClick()
        assertEquals("双鱼座", (view(screen, "zodiac") as TextView).text.toString())
        view(screen, "next").performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        // The screen sends the birthday as month and day, two digits each, and the girl choice
        // arrives as sex 2.
        assertEquals("0315", user.get("birthday").asString)
        assertEquals(2, user.get("sex").asInt)
        assertEquals(1998, user.get("year").asInt)
    }

    @Test
    fun passwordLoginRefusesAWrongPasswordThenSignsIn() {
        val user = server.store.addUser("13800000003", "pw")
        // The password is written straight onto the store's user record, so the login below is
        // checked against it.
        user.addProperty("password", "secret1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.agree).performClick()
        // Switches the form to account and password. The idle lets the password fields appear
        // before typing.
        view(login, "passwordLogin").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Password login uses the account number, not the phone.
        type(login, "accountEditText", user.get("user_number").asString)
        type(login, "passwordEditText", "wrong")
        view(login, "login").performClick()
        // The screen reports the refusal through the SMS view model's toastMessage LiveData, which
        // the wait polls.
        val sms = login.smsViewModelLazy.value
        assertEquals("账号或密码错误", runUntil { sms.toastMessage.value })
        type(login, "passwordEditText", "secret1")
        view(login, "login").performClick()
        assertEquals("13800000003", runUntil { UserInfoStore.getInstance().loginUserInfo }!!.phone)
    }

    @Test
    fun settingTheLoginPasswordChecksItsFormThenLogsOut() {
        val user = server.store.addUser("13800000004", "pw")
        val token = server.store.issueToken(user.get("user_id").asInt)
        UserInfoStore.getInstance().saveLoginUserInfo(LoginUserInfoBean(token, "", "13800000004", null, null))
        val screen = Robolectric.buildActivity(SettingLoginPasswordActivity::class.java).setup().get()
        type(screen, "passwordInput", "abc")
        view(screen, "confirm").performClick()
        // The three-character password fails the form check and shows the rule hint; nothing is
        // sent.
        assertEquals("请输入8~16位大小写字母+数字的密码", (view(screen, "tv_hint") as TextView).text.toString())
        type(screen, "passwordInput", "Abc12345")
        type(screen, "passwordInputAgain", "Abc12345")
        // Moves the clock a second between the two confirm taps, as the security check does for
        // its one-tap-a-second confirm button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(screen, "confirm").performClick()
        // After a successful change the screen sends the user to the login screen, clears the
        // local login and leaves the new password on the server.
        assertEquals(LoginActivity::class.java.name, nextScreen()!!.component!!.className)
        assertNull(UserInfoStore.getInstance().loginUserInfo)
        assertEquals("Abc12345", user.get("password").asString)
    }
}
