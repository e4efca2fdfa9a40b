/*
 * Drives the wallet screen as a user whose stored record has identity_verified set to 0. It logs
 * that user in, follows the wallet route, and builds WalletActivity from the intent the route
 * started. The local prompt() presses recharge and waits for the ConfirmDialog under the tag
 * "dialog". prompt() runs three times: cancel, confirm, and recreating the activity while the
 * prompt shows.
 */
package app.dialog2

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.wallet.ui.WalletActivity
import cn.renbetia.melody.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The shared confirm dialog as the wallet shows it: recharging without a verified real name. */
@RunWith(RobolectricTestRunner::class)
class RealNamePromptTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = logOut()

    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 20 seconds without failing, so the assertion after each call reports a
        // timeout. Each pass advances the main looper by 100 ms and sleeps 10 ms, so work on other
        // threads can finish between checks.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun unverifiedRechargeAsksForRealNameThenOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store.addUser("13800000601", "prompt")
        user.addProperty("identity_verified", 0)
        // The flag is set on the JSON before conversion, so the UserInfoBean given to
        // logInWithToken carries it as well.
        val info = Gson().fromJson(user, UserInfoBean::class.java)
        logInWithToken(user, info)
        ARouter.getInstance().build("/module_wallet/WalletActivity").navigation(app)
        // Routing with the application context only records a started intent. Building the
        // activity from that intent gives it the extras the route added.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = wallet.get()
        val binding = WalletActivity.bindingOf(screen)
        // These two clicks run once, so every prompt() round starts from the same selection.
        binding.privacyContainer.performClick()
        binding.alipayContainer.performClick()
        fun prompt(): ConfirmDialog {
            // The first idle lets earlier work settle. The dialog appears only after the recharge
            // click gets its answer, so prompt() polls until the fragment's view exists, not just
            // the fragment.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            binding.rightNowRecharge.performClick()
            idleUntil { (screen.supportFragmentManager.findFragmentByTag("dialog") as? ConfirmDialog)?.view != null }
            return screen.supportFragmentManager.findFragmentByTag("dialog") as ConfirmDialog
        }

        // the server's reason as the title; cancel only closes
        var dialog = prompt()
        assertEquals("充值前请先完成实名认证", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.negativeButton).performClick()
        // The test waits for the fragment to leave the manager, then asserts its absence rather
        // than trusting the timeout.
        idleUntil { screen.supportFragmentManager.findFragmentByTag("dialog") == null }
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog"))
        // A null next activity shows that cancel started nothing.
        assertNull(shadowOf(screen).nextStartedActivity)

        // "去实名" opens the real-name screen and closes the prompt
        dialog = prompt()
        dialog.requireView().findViewById<TextView>(R.id.positiveButton).performClick()
        // These checks run without idling, so both the activity start and the removal of the
        // dialog must happen inside the click.
        assertEquals(RealNameAuthenticationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog"))

        // turned while it shows, the prompt closes instead of staying up blank with no buttons
        prompt()
        // recreate() replaces the activity, and wallet.get() then returns the new one, so the
        // check looks in the new fragment manager.
        wallet.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(wallet.get().supportFragmentManager.findFragmentByTag("dialog"))
    }
}
