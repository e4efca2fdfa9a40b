/*
 * Seeds a small graph of follows and one visit in the stub store, logs in as the user at its
 * centre and reads each list from the screen's adapters. rows() polls the main looper until the
 * page's fragment has a BaseQuickAdapter with data, so each assertion sees loaded rows rather than
 * an empty list. RelationshipActivity opens on the tab given in extraCommon. VisitorsActivity is
 * checked both before and after it is recreated.
 */
package com.star.cosmo.mine

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.ui.relationship.RelationshipActivity
import com.star.cosmo.mine.ui.relationship.VisitorsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** My relations on their screens: friends, follows and fans in RelationshipActivity's tabs, my guests in VisitorsActivity. */
@RunWith(RobolectricTestRunner::class)
class RelationshipScreensTest : OnStubServer() {

    /** The rows of the list on the screen's page [page] (its ViewPager2 fragment), once they have come. */
    private fun rows(screen: FragmentActivity, page: Int): List<Any?> {
        // Twenty-second deadline; each pass idles the main looper so that posted results land,
        // then sleeps 20 ms to let network threads run.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // f followed by the position is the tag ViewPager2's FragmentStateAdapter gives its
            // fragments with default item ids, so pages are found without holding the adapter.
            val list = screen.supportFragmentManager.findFragmentByTag("f$page")?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as BaseQuickAdapter<*, *>?
            if (list != null && list.data.isNotEmpty()) return list.data
            Thread.sleep(20)
        }
        // The loop returns only a non-empty list, so an empty page counts as a failure once the
        // deadline passes.
        throw AssertionError("page $page shows no rows")
    }

    @Test
    fun relationsAndVisitorsShowOnTheirScreens() {
        Utils.init(RuntimeEnvironment.getApplication())
        fun user(phone: String, name: String) = server.store.addUser(phone, name).get("user_id").asInt
        val me = user("13800000095", "我")
        val friend = user("13800000096", "好友")
        val fan = user("13800000097", "粉丝")
        val idol = user("13800000098", "偶像")
        // me follows friend and idol, friend follows back, fan follows me: contacts are friend,
        // follows are friend and idol, fans are friend and fan.
        server.store.follows(me).addAll(listOf(friend, idol))
        server.store.follows(friend).add(me)
        server.store.follows(fan).add(me)
        // A visit is stored as a LongArray of visitor id, host id and time in seconds.
        server.store.part<MutableList<LongArray>>("mine.visits") { ArrayList() }
            .add(longArrayOf(fan.toLong(), me.toLong(), System.currentTimeMillis() / 1000))
        logIn(server.store.user(me))

        // the fans tab first, as the Mine tab's fans counter opens it
        val relations = Robolectric.buildActivity(RelationshipActivity::class.java, Intent().putExtra("extraCommon", 2)).setup().get()
        // Fans and follows are compared as sets, so their order is not checked.
        assertEquals(setOf("好友", "粉丝"), rows(relations, 2).map { (it as FansData).nickname }.toSet())
        // Changing the page lets ViewPager2 create that page's fragment, which rows() then waits
        // for.
        relations.mBinding.viewPager.currentItem = 1
        assertEquals(setOf("好友", "偶像"), rows(relations, 1).map { (it as AttentionData).nickname }.toSet())
        relations.mBinding.viewPager.currentItem = 0
        assertEquals(listOf("好友"), rows(relations, 0).map { (it as ContactData).nickname })

        // The controller is kept so that the activity can be recreated below.
        val screen = Robolectric.buildActivity(VisitorsActivity::class.java).setup()
        val visitors = screen.get()
        assertEquals("访客", visitors.mBinding.toolbar.title)
        assertEquals(listOf("粉丝"), rows(visitors, 0).map { (it as VisitorData).nickname })
        // a turned screen's re-created page still lists my guests
        assertEquals(listOf("粉丝"), rows(screen.recreate().get(), 0).map { (it as VisitorData).nickname })
    }
}
