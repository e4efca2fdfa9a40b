package com.valtedor.account

import androidx.fragment.app.FragmentActivity
import com.valtedor.account.ui.account.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The privacy terms dialog of the login screen hands the choice to its listener (0 agree, 1 disagree)
 * and closes.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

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
}
