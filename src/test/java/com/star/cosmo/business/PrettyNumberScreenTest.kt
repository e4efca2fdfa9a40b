/*
 * Opens BeautifulNumberActivity with extraCommon 1. list() waits for a page, found by its "f" +
 * index fragment tag, to show a given row count. The first test buys the top shop row, then uses
 * it on the "my numbers" page. The second test wraps the stub's shop handler to record each
 * requested category, and checks that the pages ask again after the activity is recreated.
 */
package com.star.cosmo.business

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.business.R
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity
import com.star.cosmo.business.ui.bn.BeautifullNumberFragment
import com.star.cosmo.business.ui.bn.MyPrettyNumberFragment
import com.star.cosmo.business.ui.bn.PrettyNumberFragment
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import start.OnStubServer

/** The pretty-number shop screen: one row a number and price, buying one puts it on the "my numbers" tab, where using it makes it mine. */
@RunWith(RobolectricTestRunner::class)
class PrettyNumberScreenTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    private fun list(screen: BeautifulNumberActivity, page: Int, rows: Int): RecyclerView {
        // Gives up after 20 seconds with an AssertionError naming the page and the row count.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = screen.supportFragmentManager.findFragmentByTag("f$page")?.view
            val list = view?.findViewById<RecyclerView>(R.id.recyclerView)
            // An exact count is required, so a list that is still loading or has more rows keeps
            // polling. !! treats a list without an adapter as a failure.
            if (list != null && list.adapter!!.itemCount == rows) return list
            Thread.sleep(10)
        }
        throw AssertionError("no $rows rows on page $page")
    }

    @Test
    fun buyANumberFromTheShopThenItIsMine() {
        val user = server.store.addUser("13800000601", "numbers")
        user.addProperty("diamond", 500L)
        logInWithToken(user)

        val screen = Robolectric.buildActivity(BeautifulNumberActivity::class.java, Intent().putExtra("extraCommon", 1))
            .setup().get()
        // The shop page is index 0 and the test expects six numbers from the stub.
        val shop = list(screen, 0, 6)
        assertTrue(screen.mBinding.shopTab.isSelected && !screen.mBinding.mineTab.isSelected)
        val first = shop.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("8888", first.findViewById<TextView>(R.id.goods).text.toString())
        assertEquals("7天", first.findViewById<TextView>(R.id.goodsExpireDay).text.toString())
        first.findViewById<android.view.View>(R.id.buyPanel).performClick()
        val end = System.currentTimeMillis() + 20000
        // Polls the stored user's balance without idling, until the purchase reaches the server.
        // It goes from 500 to 360, so this row costs 140.
        while (user.get("diamond").asLong == 500L && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(360L, user.get("diamond").asLong)

        screen.mBinding.mineTab.performClick()
        // The mine page is index 1 and should hold one row, the number just bought.
        val mine = list(screen, 1, 1)
        assertTrue(screen.mBinding.mineTab.isSelected && !screen.mBinding.shopTab.isSelected)
        val mineRow = { mine.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("8888", mineRow().findViewById<TextView>(R.id.goods).text.toString())
        // using it there makes it my number; the page reloads and shows it in use
        assertEquals("立即使用", mineRow().findViewById<TextView>(R.id.price).text.toString())
        mineRow().findViewById<android.view.View>(R.id.buyPanel).performClick()
        val used = System.currentTimeMillis() + 20000
        // The used state appears only after the page reloads, so the loop idles the looper while
        // polling the label.
        while (mineRow().findViewById<TextView>(R.id.price).text.toString() != "已启用" && System.currentTimeMillis() < used) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("已启用", mineRow().findViewById<TextView>(R.id.price).text.toString())
        assertEquals("8888", user.get("user_number").asString)
        // the backpack's pretty-number pages come by route
        assertTrue(ARouter.getInstance().build("/module_business/MyPrettyNumberFragment").withInt("extraCommon", 1).navigation() is MyPrettyNumberFragment)
        logOut()
    }

    /** Pages made for a type (create) ask for that type again when the turned screen builds them anew. */
    @Test
    fun pagesMadeForATypeKeepItAfterTheScreenTurns() {
        logInWithToken(server.store.addUser("13800000602", "turner"))
        val asked = mutableListOf<Int>()
        // The existing handler is taken before being replaced, so the wrapper can record each
        // request's category and then delegate. The list is locked because the handler and the
        // test thread both touch it.
        val shop = server.handler("v1/mall/prettyNumber/index")
        server.on("v1/mall/prettyNumber/index") { synchronized(asked) { asked += it.body.get("category").asInt }; shop.handle(it) }
        val screen = Robolectric.buildActivity(BeautifulNumberActivity::class.java, Intent().putExtra("extraCommon", 1)).setup()
        // The activity's own page asks for category 1, and these two fragments made with create(2)
        // and create(3) bring in the other two.
        screen.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BeautifullNumberFragment.create(2)).add(android.R.id.content, PrettyNumberFragment.create(3)).commitNow()
        waitUntil { synchronized(asked) { asked.containsAll(listOf(1, 2, 3)) } }
        // Clearing first means the second wait passes only on requests made after recreate.
        // containsAll ignores repeats and extra categories.
        synchronized(asked) { asked.clear() }
        screen.recreate()
        waitUntil { synchronized(asked) { asked.containsAll(listOf(1, 2, 3)) } }
        logOut()
    }
}
