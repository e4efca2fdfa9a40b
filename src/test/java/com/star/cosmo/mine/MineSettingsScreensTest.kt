/*
 * Robolectric tests of settings screens, driven through their view bindings while OnStubServer
 * supplies the backend and the login helpers. Each test logs in a new user, builds an activity
 * with Robolectric or reaches it from the Mine tab through MineTabScreens.open, and presses views.
 * A screen's next started intent is read from its shadow, and the next activity is built from that
 * intent. Server replies are awaited with waitFor, and server state is checked through named parts
 * of server.store such as the sent codes and the stored passwords.
 */
package com.star.cosmo.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import app.databinding.SetWalletPasswordBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity
import com.star.cosmo.mine.ui.settings.CareerInputActivity
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity
import cn.renbetia.melody.R
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity
import com.star.cosmo.mine.ui.settings.SettingsActivity
import app.databinding.SettingsBinding
import databinding.AdolescentModelBinding
import databinding.AdolescentVerifyBinding
import app.databinding.InputContentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.OnStubServer

/** Teen mode (from the Mine tab's settings), wallet password and general settings. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsScreensTest : OnStubServer() {

    /**
     * Overloads OnStubServer's logIn(user) by phone. Utils is initialised with the test
     * application before anything uses it, and logOut runs first so that a user left by an earlier
     * test does not stay in the session.
     */
    private fun logIn(phone: String): Int {
        Utils.init(RuntimeEnvironment.getApplication())
        logOut()
        val me = logIn(server.store.addUser(phone, "小绿"))
        return me
    }

    /** Opens the screen the app started from the given one (its next started activity). */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity consumes the intent, so calling it twice for one start would see a
        // later intent or null.
        val started = shadowOf(from).nextStartedActivity
        // Fails at once if the tap started a different screen.
        assertEquals(type.name, started.component!!.className)
        // The captured intent is reused, so its extras reach the new activity.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    private fun enterTeenPassword(model: AdolescentModelActivity, code: String): AdolescentVerifyActivity {
        // The button takes one tap in half a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        (model.binding as AdolescentModelBinding).confirm.performClick()
        // next fails unless the confirm tap started the verify screen.
        val verify = next(model, AdolescentVerifyActivity::class.java)
        (verify.binding as AdolescentVerifyBinding).smsCode.setEnteredCode(code)
        // A finishing verify screen means the code was taken; its RESULT_OK is handed to model
        // with receiveResult, because each activity here is built on its own. A refused code
        // leaves verify open and delivers nothing.
        if (verify.isFinishing) {
            shadowOf(model).receiveResult(Intent(model, AdolescentVerifyActivity::class.java), Activity.RESULT_OK, null)
        }
        // Returned so the caller can tell from isFinishing whether the code was accepted.
        return verify
    }

    @Test
    fun teenModeHoldsTheScreenUntilItsPasswordTurnsItOff() {
        // As the program reaches it: the Mine tab's settings row, then the security panel's teen-mode row.
        val settings = MineTabScreens.open(server.store.addUser("13800000081", "小绿"),
            SettingsActivity::class.java) { it.mBinding.llMineSetting }
        (settings.mBinding as SettingsBinding).securityPanel.panel2.performClick()
        // Row two of the security panel opens the teen-mode screen.
        val model = next(settings, AdolescentModelActivity::class.java)
        val title = (model.binding as AdolescentModelBinding).title
        // The title is the only state checked here; it switches between two texts as the mode is
        // turned on and off.
        assertEquals("青少年模式-未开启", title.text.toString())

        // The first code entered sets the mode's password, and the verify screen closes.
        assertTrue(enterTeenPassword(model, "1234").isFinishing)
        assertEquals("青少年模式-已开启", title.text.toString())
        val toolbar = (model.binding as AdolescentModelBinding).toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertFalse(model.isFinishing)

        // A different code is refused: verify stays open, no result is delivered and the title
        // keeps its text.
        val wrong = enterTeenPassword(model, "4321")
        assertFalse(wrong.isFinishing)
        assertEquals("青少年模式-已开启", title.text.toString())
        // The first code again turns the mode off.
        assertTrue(enterTeenPassword(model, "1234").isFinishing)
        assertEquals("青少年模式-未开启", title.text.toString())
    }

    @Test
    fun walletPasswordIsSetWithTheCodeSentToTheUser() {
        val me = logIn("13800000082")
        val screen = Robolectric.buildActivity(SetWalletPasswordActivity::class.java).setup().get()
        val form = screen.mBinding as SetWalletPasswordBinding
        // getCode asks the server for a code; the store files it under mine.codes by user id,
        // where the test reads it in place of a message to the user.
        form.getCode.performClick()
        val codes = server.store.part<MutableMap<Int, String>>("mine.codes") { HashMap() }
        // The view model's passwordText turning non-null is the sign used here that the code
        // request has come back.
        waitFor { screen.mViewModel.passwordText.value != null }

        form.passwordInput.setText("123456")
        // The confirmation differs from the password by two swapped digits, so the form must
        // refuse before storing anything.
        form.confirmInput.setText("123465")
        form.codeInput.setText(codes[me])
        form.confirm.performClick()
        // The mismatch is reported in errorText, and the screen stays open.
        assertEquals("两次密码输入不一致", form.errorText.text.toString())

        form.confirmInput.setText("123456")
        form.confirm.performClick()
        // The successful set is a server round trip, so the test polls until the screen finishes.
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // mine.passwords maps user id to a map keyed by the same 1 the app sends; the six digits
        // are stored as entered.
        val passwords = server.store.part<MutableMap<Int, MutableMap<Int, String>>>("mine.passwords") { HashMap() }
        assertEquals("123456", passwords[me]!![1])
    }

    @Test
    fun generalSettingsSwitchesStayAsTurned() {
        logIn("13800000083")
        // Each open() builds a new activity, so a switch state seen in the second one must have
        // been saved by the first.
        fun open() = Robolectric.buildActivity(GeneralSettingActivity::class.java).setup().get()
        fun panel(screen: GeneralSettingActivity) =
            (screen.mBinding as databinding.GeneralSettingBinding).bindInfoPanel
        val first = open()
        assertFalse(panel(first).switchButton1.isChecked)
        // Setting isChecked fires the switch's change listener as a tap would.
        panel(first).switchButton2.isChecked = true

        val again = open()
        // Switch 1 was never turned and stays off in the new screen.
        assertFalse(panel(again).switchButton1.isChecked)
        assertTrue(panel(again).switchButton2.isChecked)
    }

    /** Edit profile's job field: the stored job comes in, at most six characters go back to the profile. */
    @Test
    fun careerInputHandsBackAtMostSixCharacters() {
        logIn("13800000084")
        // extraCommon carries the stored job in; the screen hands its answer back in extraContent.
        val intent = Intent(RuntimeEnvironment.getApplication(), CareerInputActivity::class.java).putExtra("extraCommon", "教师")
        val screen = Robolectric.buildActivity(CareerInputActivity::class.java, intent).setup().get()
        val form = screen.mBinding as InputContentBinding
        assertEquals("教师", form.inputContent.text.toString())

        form.inputContent.setText("一二三四五六七八")
        // Eight characters were typed, yet the counter reads 6/6, so the input is held to six.
        assertEquals("6/6", form.numberTag.text.toString())
        form.save.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries only the first six of the eight characters typed.
        assertEquals("一二三四五六", shadowOf(screen).resultIntent.getStringExtra("extraContent"))
    }

    @Test
    fun messageNoticeOffersItsFourChoices() {
        logIn("13800000085")
        val screen = Robolectric.buildActivity(MessageNoticeActivity::class.java).setup().get()
        (screen.mBinding as app.databinding.MessageNoticeBinding).bindInfoPanel.panel1.performClick()
        // Lets the dialog opened by the click show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        // The RecyclerView is measured and laid out by hand at 1080 by 1920; without a layout pass
        // it has no child rows to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<android.widget.TextView>(R.id.text_view).text.toString()
        }
        // All four choices must appear, in this order.
        assertEquals(listOf("接收所有消息提醒", "不接收消息提醒", "只接收聊天消息", "只接收关注的人的聊天信息"), shown)
    }
}
