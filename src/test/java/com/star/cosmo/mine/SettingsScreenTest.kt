/*
 * Drives SettingsActivity and the screens it opens, with a new stub-server user for each test.
 * openSettings logs the user in and builds the screen. Each test then taps a panel and checks
 * where the tap lands: the cache directory, a dialog or a toast, the session and the next started
 * activity, or the stub store's cos part that holds uploads. Server-driven steps are awaited with
 * waitFor or waitUntil, and the update check reads server.store.appVersion, which a test changes
 * between taps.
 */
package com.star.cosmo.mine

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.SettingsBinding
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.mine.databinding.MineActivitySecureBinding
import com.star.cosmo.mine.ui.settings.AboutUsActivity
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.mine.ui.settings.SecureActivity
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity
import com.star.cosmo.mine.ui.settings.SettingsActivity
import com.blankj.utilcode.util.AppUtils
import databinding.AboutUsBinding
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import start.OnStubServer

/** The settings screen (opened from the Mine tab): clear the cache, check for an update, log out, account security. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : OnStubServer() {

    /**
     * name is passed to logIn separately from the nickname given to addUser.
     */
    private fun openSettings(phone: String, name: String = ""): SettingsActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = logIn(server.store.addUser(phone, "小蓝"), name = name)
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    /**
     * A panel's subtitle is its second child, a TextView; any other layout makes the casts throw.
     */
    private fun subtitle(panel: View) = ((panel as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun clearCacheEmptiesTheCacheDir() {
        // A 4096-byte file in a subfolder makes the cache non-empty, so the size subtitle has
        // something to show before the clear.
        val cache = RuntimeEnvironment.getApplication().cacheDir
        File(cache, "img").mkdirs()
        File(cache, "img/a.bin").writeBytes(ByteArray(4096))
        val screen = openSettings("13800000071")
        val row = (screen.mBinding as SettingsBinding).cleanPanel.panel1
        assertNotEquals("", subtitle(row))

        row.performClick()
        // Clearing finishes after the click returns, so the directory is polled until empty;
        // afterwards the subtitle reads 0MB.
        waitFor { cache.listFiles()!!.isEmpty() }
        assertEquals(0, cache.listFiles()!!.size)
        assertEquals("0MB", subtitle(row))
    }

    @Test
    fun updateCheckOffersTheServersVersion() {
        // The dialog title joins versionName and fileSize as name (size): 9.0.0 and 30MB give
        // 9.0.0 (30MB).
        server.store.appVersion.addProperty("versionCode", 9)
        server.store.appVersion.addProperty("versionName", "9.0.0")
        server.store.appVersion.addProperty("apkUrl", server.url() + "melody.apk")
        server.store.appVersion.addProperty("fileSize", "30MB")
        val screen = openSettings("13800000072")

        (screen.mBinding as SettingsBinding).aboutUsPanel.panel2.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("9.0.0 (30MB)", shadowOf(dialog).title.toString())

        // the installed version offered again: no dialog, a toast says the app is up to date
        server.store.appVersion.addProperty("versionCode", AppUtils.getAppVersionCode())
        // The second tap comes a second of looper time later, with the server's versionCode now
        // equal to the installed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (screen.mBinding as SettingsBinding).aboutUsPanel.panel2.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // assertSame shows that no new dialog appeared, because the latest dialog is still the
        // first one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun logOutAfterConfirmingGoesToLogin() {
        val screen = openSettings("13800000073")
        (screen.mBinding as SettingsBinding).logout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is a DialogFragment added under the tag commondialog, and its positive
        // button is pressed through its view.
        val confirm = screen.supportFragmentManager.findFragmentByTag("commondialog") as DialogFragment
        confirm.requireView().findViewById<View>(com.star.cosmo.common.R.id.positiveButton).performClick()

        // Checked right after the click without waiting, so the session is cleared within the
        // confirm handler.
        assertFalse(UserSessionManager.getInstance().isLogin())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The login screen is matched by its class name as a string.
        assertEquals("com.valtedor.account.ui.account.LoginActivity", next.component!!.className)
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheRechargePage() {
        val settings = openSettings("13800000074")
        (settings.mBinding as SettingsBinding).aboutUsPanel.panel1.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, started.component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started).setup().get()
        val page = about.mBinding as AboutUsBinding
        // The version field shows the installed version code as text.
        assertEquals(AppUtils.getAppVersionCode().toString(), page.version.text.toString())

        page.officialWebSiteTv.performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals("com.star.cosmo.web.ui.WebActivity", web.component!!.className)
        // Only the end of the URL is fixed; its host is not checked.
        assertTrue(web.getStringExtra("url")!!.endsWith("/recharge"))
    }

    @Test
    fun securityOpensTheRealNameFormAndTheWalletPassword() {
        val settings = openSettings("13800000075")
        (settings.mBinding as SettingsBinding).securityPanel.panel1.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(SecureActivity::class.java.name, started.component!!.className)
        val secure = Robolectric.buildActivity(SecureActivity::class.java, started).setup().get()
        val rows = secure.mBinding as MineActivitySecureBinding

        // Not verified: once the server's record has come, the real-name row opens the form.
        rows.realNamePanel.performClick()
        // The real-name row starts a screen only once the server's record has come, so it is
        // polled; the wallet row starts one at once.
        waitFor { shadowOf(secure).peekNextStartedActivity() != null }
        assertEquals(RealNameAuthenticationActivity::class.java.name, shadowOf(secure).nextStartedActivity.component!!.className)
        rows.walletPasswordPanel.performClick()
        assertEquals(SetWalletPasswordActivity::class.java.name, shadowOf(secure).nextStartedActivity.component!!.className)
    }

    @Test
    fun holdingTheAppNameUploadsTheZippedLogs() {
        val settings = openSettings("13800000076", "小蓝")
        (settings.mBinding as SettingsBinding).aboutUsPanel.panel1.performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // A log file in the external log directory gives the zip an entry to check.
        File(about.getExternalFilesDir("log"), "app.log").writeText("a log line")

        // The upload starts once the finger has stayed down on the app's name for ten seconds.
        val down = SystemClock.uptimeMillis()
        (about.mBinding as AboutUsBinding).appName.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Eleven seconds pass the ten-second hold; no ACTION_UP is sent, so the finger still
        // counts as down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The cos part maps each upload key to its bytes and is created empty if nothing has been
        // uploaded yet.
        val cos = server.store.part("cos") { ConcurrentHashMap<String, ByteArray>() }
        waitFor { cos.keys.any { it.contains("/android/log/") } }

        // The zip keeps its own name (user id, nickname, time) under android/log/, a Chinese nickname too.
        val key = cos.keys.single { it.contains("/android/log/") }
        // After /android/log/ the name must be a part without _ or /, then _小蓝_ from the name
        // given to openSettings, then digits and .zip.
        assertTrue(key, Regex("[^_/]*_小蓝_\\d+\\.zip").matches(key.substringAfter("/android/log/")))
        // generateSequence stops at the first null entry, so this collects every entry name in the
        // zip.
        val entries = ZipInputStream(cos[key]!!.inputStream()).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        // Only the end of each entry name is checked, so the folder it sits in inside the zip is
        // not fixed.
        assertTrue(entries.toString(), entries.any { it.endsWith("app.log") })
    }
}
