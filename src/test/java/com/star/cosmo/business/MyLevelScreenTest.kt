/*
 * Logs in a fresh user and opens MyLevelActivity. It finds the user and live level pages among the
 * activity's fragments on every poll, because the pager creates its pages later. After the user
 * page's texts are checked, the pager moves to the second page and the live page's text is
 * awaited.
 */
package com.star.cosmo.business

import com.blankj.utilcode.util.Utils
import com.star.cosmo.business.ui.level.LevelFragment
import com.star.cosmo.business.ui.level.LiveLevelFragment
import com.star.cosmo.business.ui.level.MyLevelActivity
import databinding.ActivityMyLevelBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.OnStubServer

/** My level: the user level page shows what I have spent and what the next level needs; the live level page the same for income. */
@RunWith(RobolectricTestRunner::class)
class MyLevelScreenTest : OnStubServer() {

    @Test
    fun myLevelShowsSpendingAndTheNextLevel() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000091", "等级")
        val myId = logIn(me, me.get("user_number").asString, "等级")

        val screen = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        // A lambda, so each call reads the current fragment list and later waits see pages added
        // since.
        val fragments = { screen.supportFragmentManager.fragments }
        val user = { fragments().filterIsInstance<LevelFragment>().singleOrNull() }
        waitUntil { user()?.mBinding?.expLevel?.text?.toString() == "1000个经验值" }
        // A user with no spending sees the title "0" and a bar whose maximum is 1000.
        assertEquals("0", user()!!.mBinding.title.text.toString())
        assertEquals(1000, user()!!.mBinding.progress.max)

        (screen.getMBinding() as ActivityMyLevelBinding).viewPager.currentItem = 1
        val live = { fragments().filterIsInstance<LiveLevelFragment>().singleOrNull() }
        waitUntil { live()?.mBinding?.expLevel?.text?.toString() == "2000个经验值" }
    }
}
