package com.star.cosmo.mine

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PurchaseDialog
import cn.renbetia.melody.R
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.OnStubServer

/** The decoration shop, opened from the Mine tab: a goods costs its price from the balance; one dearer than the balance is refused. */
@RunWith(RobolectricTestRunner::class)
class DecorationShopScreenTest : OnStubServer() {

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
        // the sheet shows the goods as a decoration: its name and its picture from the server
        assertEquals(name, sheet!!.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(waitFor { sheet!!.requireView().findViewById<ImageView>(R.id.iv_img).drawable is BitmapDrawable })
        sheet!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun buyAFrameFromTheShop() {
        val me = server.store.addUser("13800000111", "买家")
        val myId = me.get("user_id").asInt
        me.addProperty("diamond", 150L)
        val screen = MineTabScreens.open(me, DecorationActivity::class.java) { it.mBinding.llMineDecorateStore }

        var list: RecyclerView? = null
        assertTrue(waitFor {
            list = screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recyclerView)
            (list?.childCount ?: 0) == 2 && list!!.getChildAt(0).findViewById<ImageView>(R.id.goods).drawable is BitmapDrawable
        })
        buy(screen, list!!, "星光头像框", "100")
        assertTrue(waitFor { toast() == "购买成功" })
        assertEquals(50L, me.get("diamond").asLong)
        assertEquals(listOf(1), server.store.backpack(myId).map { it.get("goodsId").asInt })

        buy(screen, list!!, "月影头像框", "300")
        assertTrue(waitFor { toast() == "余额不足" })
        assertEquals(50L, me.get("diamond").asLong)
        assertEquals(1, server.store.backpack(myId).size)
        logOut()
    }

    /** Turning the phone makes the system build the shop and its pages anew: the frames page lists its goods again. */
    @Test
    fun theShopListsItsGoodsAfterTheScreenTurns() {
        val me = server.store.addUser("13800000112", "转屏买家")
        val opened = MineTabScreens.open(me, DecorationActivity::class.java) { it.mBinding.llMineDecorateStore }
        val shop = Robolectric.buildActivity(DecorationActivity::class.java, opened.intent).setup()
        fun rows() = shop.get().supportFragmentManager.findFragmentByTag("f0")?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0
        assertTrue(waitFor { rows() == 2 })
        shop.configurationChange(Configuration(shop.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        }).visible() // the new screen's window is shown, as on a phone
        assertTrue(waitFor { rows() == 2 })
        logOut()
    }
}
