/*
 * Checks the login screen's privacy dialog on its own and inside LoginActivity. choose hosts the
 * dialog on a bare FragmentActivity, records each value its listener receives, taps one button and
 * confirms the dialog has closed. The rotation test resets the stored consent flag, recreates the
 * login screen and checks that the restored dialog's agree still reaches the activity.
 */
package com.valtedor.account

import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.valtedor.account.ui.account.LoginActivity
import com.valtedor.account.ui.account.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The privacy terms dialog of the login screen hands the choice to its listener (0 agree, 1 disagree)
 * and closes.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    /**
     * Each call builds a fresh activity and dialog, so the returned list holds only the choice
     * from this tap.
     */
    private fun choose(buttonId: Int): List<Int> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val choices = ArrayList<Int>()
        val dialog = PrivacyDialogFragment()
        dialog.listener = object : PrivacyDialogFragment.PositiveListener {
            override fun onClickListener(choice: Int) {
                choices.add(choice)
            }
        }
        dialog.show(activity.supportFragmentManager, "privacy")
        // The first idle commits the show; the second runs the click's dismissal, which isAdded
        // then checks.
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<android.view.View>(buttonId).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        return choices
    }

    @Test
    fun agreeAndDisagreeReachTheListener() {
        assertEquals(listOf(0), choose(R.id.agree))
        assertEquals(listOf(1), choose(R.id.disagree))
    }

    /** Turned while the terms show, the login screen keeps its one terms dialog, and agreeing there is taken. */
    @Test
    fun agreeingAfterARotationReachesTheLoginScreen() {
        // A false flag makes the login screen open the terms dialog.
        MMKV.mmkvWithID("mmkv.config").putBoolean("mmkv.privacy", false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.recreate()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.agree).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(login.get().privacyAgreed)
        // No PrivacyDialogFragment may remain after agreeing, including a duplicate from the
        // recreate.
        assertTrue(login.get().supportFragmentManager.fragments.none { it is PrivacyDialogFragment })
    }
}
