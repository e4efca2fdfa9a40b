package com.star.cosmo.mine

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.config.WebUrls
import app.databinding.ActivityDecorationBinding
import app.dialog.ComposeBoxDialog
import app.dialog.ComposeSuccessDialog
import app.dialog.ConfirmDialog
import app.dialog.DecomposeBoxDialog
import app.dialog.DecomposesResultDialog
import cn.renbetia.melody.R
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.decoration.BoxObtainDialog
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity
import com.star.cosmo.room.adapter.BoxObtainAdapter
import com.star.cosmo.wallet.ui.WalletActivityV2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackpackHandlers
import java.time.Duration
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import start.OnStubServer

/** The backpack, opened from the Mine tab: its gifts page opens a blind box, its fragments page merges and breaks fragments. */
@RunWith(RobolectricTestRunner::class)
class BackpackScreenTest : OnStubServer() {

    companion object {
        /** The session is cleared once all cases ran: a case's late requests, sent logged out, would log the next case out. */
        @AfterClass
        @JvmStatic
        fun logOutAtLast() = logOut()
    }

    private inline fun <reified T : Fragment> shown(screen: MyBackpackActivity): T? =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    private fun page(screen: MyBackpackActivity, tag: String, list: Int): RecyclerView? =
        screen.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById(list)

    /** The first tab, the gifts page, shows the blind box; its sheet shows the balance (tapped, the wallet), the count popup sets the count, buying draws that many gifts, the result sheet their total value. */
    @Test
    fun openABlindBoxFromTheGiftsPage() {
        val me = server.store.addUser("13800000311", "背包主人")
        me.addProperty("diamond", 100L)
        val screen = MineTabScreens.open(me, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }

        assertTrue(waitFor { page(screen, "f0", R.id.rv_configBox)?.childCount == 1 })
        page(screen, "f0", R.id.rv_configBox)!!.getChildAt(0).performClick()
        assertTrue(waitFor { shown<BoxDescDialog>(screen)?.tvDiamond?.text?.toString() == "100" })
        val sheet = shown<BoxDescDialog>(screen)!!
        assertEquals("20 x 1", sheet.tvPrice.text.toString())
        // The balance opens the wallet to recharge.
        sheet.tvDiamond.performClick()
        assertEquals(WalletActivityV2::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        sheet.tvPrice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll3).performClick()
        assertEquals("20 x 3", sheet.tvPrice.text.toString())
        sheet.ivPurchase.performClick()
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shown<BoxObtainDialog>(screen) != null
        })
        assertEquals(40L, me.get("diamond").asLong)
        val result = shown<BoxObtainDialog>(screen)!!.requireView()
        val won = result.findViewById<RecyclerView>(R.id.rvList).adapter as BoxObtainAdapter
        assertEquals(3, won.data.sumOf { it.num })
        // the total value is what the gifts drawn are worth, not the diamonds left
        val worth = won.data.sumOf { it.gift_diamond * it.num }
        assertEquals("总价值:${worth}钻石", result.findViewById<TextView>(R.id.tvTotalValue).text.toString())
    }

    /** A bag with no gifts while a box is listed: under 我的礼物 the page says 空空如也 (not 加载失败), the box row shows only its name and price (whichever answer comes first). */
    @Test
    fun anEmptyBagSaysSoUnderMyGifts() {
        val me = server.store.addUser("13800000314", "空背包主人")
        val screen = MineTabScreens.open(me, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }
        assertTrue(waitFor { page(screen, "f0", R.id.rv_configBox)?.childCount == 1 })
        val gifts = screen.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.stateLayout)
        assertTrue(waitFor { gifts.findViewById<TextView>(R.id.msg)?.takeIf { it.isShown }?.text?.toString() == "空空如也" })
        val row = page(screen, "f0", R.id.rv_configBox)!!.getChildAt(0) as ViewGroup
        val words = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("星光盲盒", "20"), words)
    }

    /** The second tab lists the held fragments (its more button opens the blind-box rules); 2 lots of 5 merge into 2 boxes, which the page lists too, breaking one of the 2 left gives its price, which the result shows, also after a turn. */
    @Test
    fun mergeAndBreakFragmentsFromTheFragmentsPage() {
        val me = server.store.addUser("13800000312", "碎片主人")
        BackpackHandlers.give(server.store, me.get("user_id").asInt, 1, 12)
        val screen = MineTabScreens.open(me, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }

        val tabs = screen.mBinding as ActivityDecorationBinding
        tabs.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        tabs.more.performClick()
        val rules = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebUrls.blindBoxRuleUrl, rules.getStringExtra("url"))

        assertTrue(waitFor { page(screen, "f1", R.id.recyclerView)?.childCount == 1 })
        val list = page(screen, "f1", R.id.recyclerView)!!
        assertEquals("星光碎片", list.getChildAt(0).findViewById<TextView>(R.id.goodsName).text.toString())
        list.getChildAt(0).performClick()
        assertTrue(waitFor { shown<ConfirmDialog>(screen) != null })
        shown<ConfirmDialog>(screen)!!.requireView().findViewById<View>(R.id.btn_composes).performClick()
        assertTrue(waitFor { shown<ComposeBoxDialog>(screen) != null })
        val merge = shown<ComposeBoxDialog>(screen)!!
        merge.binding.etInputNum.setText("2")
        merge.binding.btnConfirm.performClick()
        assertTrue(waitFor { shown<ComposeSuccessDialog>(screen) != null })
        assertEquals("星光宝箱", shown<ComposeSuccessDialog>(screen)!!.requireView().findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertTrue(waitFor { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_unRead_msg)?.text?.toString() == "2" })
        // the merged boxes are on the page beside the fragments left
        assertTrue(waitFor { list.getChildAt(1)?.findViewById<TextView>(R.id.tv_unRead_msg)?.text?.toString() == "2" })
        assertEquals("星光宝箱", list.getChildAt(1).findViewById<TextView>(R.id.goodsName).text.toString())

        list.getChildAt(0).performClick()
        assertTrue(waitFor { shown<ConfirmDialog>(screen) != null })
        shown<ConfirmDialog>(screen)!!.requireView().findViewById<View>(R.id.btn_decomposes).performClick()
        assertTrue(waitFor { shown<DecomposeBoxDialog>(screen) != null })
        shown<DecomposeBoxDialog>(screen)!!.binding.ivConfirm.performClick()
        assertTrue(waitFor { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_unRead_msg)?.text?.toString() == "1" })
        assertEquals(10L, me.get("diamond").asLong)
        // the result shows the diamonds the break gave, again on the turned screen
        fun gained(on: Activity?) = (on as? MyBackpackActivity)?.let { shown<DecomposesResultDialog>(it) }?.requireView()?.findViewById<TextView>(R.id.tv_diamond)?.text?.toString()
        assertTrue(waitFor { gained(screen) == "获得:10钻石" })
        screen.recreate()
        assertTrue(waitFor { ActivityUtils.getTopActivity().takeIf { it !== screen }.let(::gained) == "获得:10钻石" })
    }

    /** The backpack's own ten tabs: its frames tab opens the frames page, which lists my frames, the worn one as in use; using another wears it instead (one worn a type). */
    @Test
    fun wearAnotherFrameFromTheFramesPage() {
        val me = server.store.addUser("13800000313", "头像框主人")
        for ((id, name, worn) in listOf(Triple(1, "星光头像框", true), Triple(2, "月影头像框", false))) {
            server.store.backpack(me.get("user_id").asInt).add(JsonObject().apply {
                addProperty("goodsId", id); addProperty("goodsType", 1); addProperty("goodsName", name)
                addProperty("goodsIcon", ""); addProperty("goodsEndTime", 0L); addProperty("isActived", worn)
            })
        }
        val screen = MineTabScreens.open(me, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }
        val tabs = screen.mBinding as ActivityDecorationBinding
        val navigator = tabs.magicIndicator.navigator as CommonNavigator
        assertEquals(10, navigator.adapter.count)
        val titles = ArrayList<View>()
        tabs.magicIndicator.findViewsWithText(titles, "头像框", View.FIND_VIEWS_WITH_TEXT)
        var tab = titles.single()
        while (tab !is CommonPagerTitleView) tab = tab.parent as View
        tab.performClick()
        assertEquals(4, tabs.viewPager.currentItem)

        fun labels() = page(screen, "f4", R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .map { it.findViewById<TextView>(R.id.goodsName).text.toString() to it.findViewById<TextView>(R.id.price).text.toString() }
        }
        assertTrue(waitFor { labels() == listOf("星光头像框" to "已启用", "月影头像框" to "立即使用") })
        page(screen, "f4", R.id.recyclerView)!!.getChildAt(1).findViewById<View>(R.id.buyPanel).performClick()
        assertTrue(waitFor { labels() == listOf("星光头像框" to "立即使用", "月影头像框" to "已启用") })
    }

    /** Turning the phone makes the system build the backpack and its pages anew: the gifts page lists its blind box again, the frames page my frames; the blind box's sheet left open closes, not a crash; a box's draw still shows after a turn. */
    @Test
    fun theBackpackListsItsPagesAfterTheScreenTurns() {
        val me = server.store.addUser("13800000315", "转屏背包主人")
        me.addProperty("diamond", 100L)
        server.store.backpack(me.get("user_id").asInt).add(JsonObject().apply {
            addProperty("goodsId", 1); addProperty("goodsType", 1); addProperty("goodsName", "星光头像框")
            addProperty("goodsIcon", ""); addProperty("goodsEndTime", 0L); addProperty("isActived", true)
        })
        val opened = MineTabScreens.open(me, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }
        val backpack = Robolectric.buildActivity(MyBackpackActivity::class.java, opened.intent).setup()
        fun listed() = page(backpack.get(), "f0", R.id.rv_configBox)?.childCount == 1 &&
            page(backpack.get(), "f4", R.id.recyclerView)?.childCount == 1
        assertTrue(waitFor { listed() })
        page(backpack.get(), "f0", R.id.rv_configBox)!!.getChildAt(0).performClick()
        assertTrue(waitFor { shown<BoxDescDialog>(backpack.get()) != null })
        backpack.configurationChange(Configuration(backpack.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        }).visible() // the new screen's window is shown, as on a phone
        assertTrue(waitFor { listed() })
        assertTrue(backpack.get().supportFragmentManager.fragments.none { it is BoxDescDialog })
        // a box bought on the turned screen: its draw still shows after the next turn
        page(backpack.get(), "f0", R.id.rv_configBox)!!.getChildAt(0).performClick()
        assertTrue(waitFor { shown<BoxDescDialog>(backpack.get())?.tvDiamond?.text?.toString() == "100" })
        shown<BoxDescDialog>(backpack.get())!!.ivPurchase.performClick()
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shown<BoxObtainDialog>(backpack.get())?.view != null
        })
        val total = shown<BoxObtainDialog>(backpack.get())!!.requireView().findViewById<TextView>(R.id.tvTotalValue).text.toString()
        backpack.configurationChange(Configuration(backpack.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_PORTRAIT
        })
        assertTrue(waitFor { shown<BoxObtainDialog>(backpack.get())?.view?.findViewById<TextView>(R.id.tvTotalValue)?.text?.toString() == total })
    }
}
