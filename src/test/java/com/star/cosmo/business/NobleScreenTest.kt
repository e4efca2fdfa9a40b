/*
 * Logs in a user holding 1500 diamonds and opens NobleActivity from the intent its route started.
 * The test waits for the no-title label, opens the purchase panel and buys once. It checks the
 * label, the growth text and the 500 left on the stored user, then checks that a second buy
 * changes nothing.
 */
package com.star.cosmo.business

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.star.cosmo.business.ui.noble.NobleActivity
import binding.NobleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** Buying a noble title on the noble screen: paid from the balance, the screen then shows the title; past the balance, refused. */
@RunWith(RobolectricTestRunner::class)
class NobleScreenTest : OnStubServer() {

    @Test
    fun buyTheFirstTitleThenTheNextIsPastTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000701", "贵族")
        me.addProperty("diamond", 1500L)
        logInWithToken(me)

        ARouter.getInstance().build("/module_business/NobleActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(NobleActivity::class.java, intent).setup().get()
        // mBinding is declared with a general type, so it is cast to the noble layout's binding.
        val binding = screen.mBinding as NobleBinding
        waitUntil { binding.upgradleLabel.text.toString() == "尚未开通贵族" }

        binding.ivOpenNoble.performClick()
        assertEquals(View.VISIBLE, binding.ffOpenNow.visibility)
        binding.ivOpen.performClick()
        waitUntil { binding.upgradleLabel.text.startsWith("当前贵族 骑士 ") }
        assertEquals("距离升级还差 2000 成长值", binding.expLevel.text.toString())
        // The balance is read from the stored user: 1500 minus 1000 gives 500.
        assertEquals(500L, me.get("diamond").asLong)

        // the next title costs 3000: refused, nothing taken, still a knight
        binding.ivOpen.performClick()
        // A refusal leaves the label as it was. The wait is on buyResult moving off 0, the only
        // sign the answer arrived.
        waitUntil { screen.getViewModel().buyResult.value != 0 }
        assertEquals(500L, me.get("diamond").asLong)
        assertEquals(1, me.get("noble_level").asInt)
        assertTrue(binding.upgradleLabel.text.startsWith("当前贵族 骑士 "))
        logOut()
    }
}
