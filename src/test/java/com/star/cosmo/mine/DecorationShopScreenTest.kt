package com.star.cosmo.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PurchaseDialog
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.mine.ui.MineFragment
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** The decoration shop, opened from the Mine tab: a goods costs its price from the balance; one dearer than the balance is refused. */
@RunWith(RobolectricTestRunner::class)
class DecorationShopScreenTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer().start().pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    private fun toast(): String? {
        val shown = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        var found: String? = null
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) found = v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shown.view?.let { walk(it) }
        return found
    }

    /** Taps the buy button of the row named [name], then the purchase sheet's confirm (the sheet shows its [price]). */
    private fun buy(screen: DecorationActivity, list: RecyclerView, name: String, price: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.goodsName).text.toString() == name }
        row.findViewById<View>(R.id.buyPanel).performClick()
        var sheet: PurchaseDialog? = null
        assertTrue(waitFor {
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<PurchaseDialog>().firstOrNull()
            sheet?.view != null
        })
        assertEquals(price, sheet!!.requireView().findViewById<TextView>(R.id.tv_price).text.toString())
        sheet!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun buyAFrameFromTheShop() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000111", "买家")
        val myId = me.get("user_id").asInt
        me.addProperty("diamond", 150L)
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(server.store.issueToken(myId), "sig", "13800000111",
                UserInfoBean(myId, "", "", "", 1, 1, true, false, 0), Guild())
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        shadowOf(app).clearNextStartedActivities()
        tab.mBinding.llMineDecorateStore.performClick()
        val route = shadowOf(app).nextStartedActivity
        assertEquals(DecorationActivity::class.java.name, route.component!!.className)
        val screen = Robolectric.buildActivity(DecorationActivity::class.java, route).setup().get()

        var list: RecyclerView? = null
        assertTrue(waitFor {
            list = screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recyclerView)
            (list?.childCount ?: 0) == 2
        })
        buy(screen, list!!, "星光头像框", "100")
        assertTrue(waitFor { toast() == "购买成功" })
        assertEquals(50L, me.get("diamond").asLong)
        assertEquals(listOf(1), server.store.backpack(myId).map { it.get("goodsId").asInt })

        buy(screen, list!!, "月影头像框", "300")
        assertTrue(waitFor { toast() == "余额不足" })
        assertEquals(50L, me.get("diamond").asLong)
        assertEquals(1, server.store.backpack(myId).size)
        UserSessionManager.getInstance().clearUserInfo()
    }
}
