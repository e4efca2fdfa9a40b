/*
 * Exercises the wallet screens as a user reaches them: the bills list, the recharge screen opened
 * through ARouter, the offers wallet reached from the backpack's blind-box sheet or from a web
 * page's jsBridge, the H5 payment route, and the SVGA player. Each test seeds a user and data in
 * the stub server's store, logs in through OnStubServer, and builds the activity with Robolectric
 * from the intent the app started. It then pumps the main looper with idleUntil until the screen
 * shows the server's data. Every test that sets PayTask.payerPays resets it in a finally block,
 * and tearDown logs out.
 */
package com.star.cosmo.wallet

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.wallet.OrderConfirmDialog
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.CommonApplicationProxy
import com.star.cosmo.common.ui.CommonSvgaActivity
import com.star.cosmo.web.ui.WebActivity
import app.webbridge.WebJsBridge
import com.star.cosmo.wallet.ui.BillActivity
import com.star.cosmo.wallet.ui.WalletActivity
import com.star.cosmo.wallet.ui.WalletActivityV2
import binding.WalletActivityWalletV2Binding
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.star.cosmo.mine.MineTabScreens
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import server.WalletHandlers
import start.OnStubServer

/** The wallet and bills screens and the SVGA page, opened as the app opens them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = logOut()

    /**
     * Pumps the paused main looper 100 ms at a time, with 10 ms real-time sleeps, until done is
     * true or 20 s of real time pass. It returns quietly on timeout, so the assertions that follow
     * are what report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun billsScreenListsMyBillsNewestFirst() {
        val user = server.store.addUser("13800000501", "bills")
        val userId = user.get("user_id").asInt
        // Two bills are added in this order; the screen must list the later one first and render
        // its 100 as -100钻石.
        WalletHandlers.addBill(server.store, userId, 1, 300, "充值")
        WalletHandlers.addBill(server.store, userId, 2, 100, "购买贵族")
        logInWithToken(user)

        val screen = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        // The adapter fills asynchronously from the server, so the rows are read only after both
        // have arrived.
        idleUntil { screen.adapter.data.size == 2 }
        val rows = screen.adapter.data.map { it.tradeCodeDesc }
        assertEquals(listOf("购买贵族", "充值"), rows)
        // Reads the rendered row rather than the data, to check the sign and unit that the row
        // binding adds.
        val first = screen.mBinding.commonPage.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("-100钻石", first.findViewById<TextView>(com.star.cosmo.wallet.R.id.subTitle).text.toString())
    }

    @Test
    fun rechargeOnTheWalletScreenPaysOnlyWhenPaid() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store.addUser("13800000502", "wallet")
        user.addProperty("diamond", 500L)
        user.addProperty("identity_verified", 1)
        val info = Gson().fromJson(user, UserInfoBean::class.java)
        logInWithToken(user, info)

        // the mine tab's wallet button
        ARouter.getInstance().build("/module_wallet/WalletActivity").navigation(app)
        // ARouter only asks the application to start the activity. Robolectric records that
        // intent, and building from nextStartedActivity gives the screen the extras the app
        // passed.
        val screen = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = WalletActivity.bindingOf(screen)
        // 500 is the diamond value seeded on the server user, so this waits for the balance
        // request to come back.
        idleUntil { binding.balance.text.toString() == "500" }

        // the first preset (600 diamonds, 6 yuan) by Alipay, agreement checked; the user leaves the payment
        binding.privacyContainer.performClick()
        // The agreement and the pay method are set once here; both recharges below reuse them.
        binding.alipayContainer.performClick()
        fun recharge() {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // The dialog shown before the click is kept so that the wait accepts only a new
            // OrderConfirmDialog. Without it, the second recharge would match the first recharge's
            // sheet at once.
            val before = ShadowDialog.getLatestDialog()
            binding.rightNowRecharge.performClick()
            idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it is OrderConfirmDialog } }
            // the sheet shows the ordered charge
            val sheet = (ShadowDialog.getLatestDialog() as OrderConfirmDialog).binding
            // 600钻石 and 6.00元 are the first preset, which the screen has selected without any
            // pick.
            assertEquals("600钻石 6.00元", "${sheet.account.text} ${sheet.rechargePay.text}")
            ShadowDialog.getLatestDialog().findViewById<TextView>(com.star.cosmo.wallet.R.id.comfirmPay).performClick()
        }
        recharge()
        // An unpaid order gives no on-screen signal, so the test waits 1.5 s of real time and then
        // checks that nothing moved.
        val settled = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > settled }
        assertEquals(500L, user.get("diamond").asLong)
        assertEquals("500", binding.balance.text.toString())

        // paid: the server adds the diamonds and the screen shows what it stores
        PayTask.payerPays = true
        // try/finally resets the pay flag even when the click or the wait throws, so a failure
        // here cannot leave later tests paying.
        try {
            recharge()
            // The 500 seeded plus the first preset's 600 gives 1100, shown once the screen reloads
            // the balance.
            idleUntil { binding.balance.text.toString() == "1100" }
        } finally {
            PayTask.payerPays = false
        }
        assertEquals(1100L, user.get("diamond").asLong)
        assertEquals("1100", binding.balance.text.toString())

        // the bills show the paid order as income
        binding.billTv.performClick()
        var opened: Intent? = null
        // Drains started intents until one targets BillActivity, skipping any other screen started
        // on the way; the lambda writes the captured var so the matching intent is kept.
        idleUntil { opened = shadowOf(app).nextStartedActivity; opened?.component?.className == BillActivity::class.java.name }
        val bills = Robolectric.buildActivity(BillActivity::class.java, opened).setup().get()
        idleUntil { bills.adapter.data.isNotEmpty() }
        val line = bills.mBinding.commonPage.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The paid order appears as the newest bill, marked as income with +600.
        assertEquals("收入--充值", line.findViewById<TextView>(com.star.cosmo.wallet.R.id.title).text.toString())
        assertEquals("+600钻石", line.findViewById<TextView>(com.star.cosmo.wallet.R.id.subTitle).text.toString())
    }

    @Test
    fun offerRechargedOnTheOffersWalletPaysOnlyWhenPaid() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store.addUser("13800000504", "offers")
        user.addProperty("diamond", 500L)
        user.addProperty("identity_verified", 1)

        // the Mine tab's backpack, its blind box's sheet: the balance opens the offers wallet
        val backpack = MineTabScreens.open(user, MyBackpackActivity::class.java) { it.mBinding.llMineMyPackage }
        // f0 is the tag of the backpack's first page fragment. The lambda is re-evaluated on each
        // poll because the fragment or its view may not exist yet.
        val boxes = { backpack.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rv_configBox) }
        idleUntil { boxes()?.childCount == 1 }
        boxes()!!.getChildAt(0).performClick()
        // takeIf view != null skips the sheet until its view has been created, so tvDiamond is
        // read only once it exists.
        val sheet = { backpack.supportFragmentManager.fragments.filterIsInstance<BoxDescDialog>().firstOrNull()?.takeIf { it.view != null } }
        idleUntil { sheet()?.tvDiamond?.text?.toString() == "500" }
        sheet()!!.tvDiamond.performClick()
        // Clicking the balance started WalletActivityV2, and the screen is built from that
        // recorded intent.
        val screen = Robolectric.buildActivity(WalletActivityV2::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = screen.mBinding as WalletActivityWalletV2Binding
        // Waits for both the seeded balance and the six offers the stub server lists.
        idleUntil { binding.balance.text.toString() == "500" && (binding.rvList.adapter?.itemCount ?: 0) == 6 }

        // the first offer (60 diamonds, 6 yuan) by Alipay, agreement checked; the user leaves the payment
        binding.privacyContainer.performClick()
        binding.alipayContainer.performClick()
        idleUntil { binding.rvList.findViewHolderForAdapterPosition(0) != null }
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicks recharge, then waits until at least 1.5 s of real time have passed and settle
        // holds. With settle always true this is a fixed wait, used for the unpaid case.
        fun recharge(settle: () -> Boolean) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            binding.rightNowRecharge.performClick()
            val end = System.currentTimeMillis() + 1500
            idleUntil { settle() && System.currentTimeMillis() > end }
        }
        recharge { true }
        assertEquals(500L, user.get("diamond").asLong)
        assertEquals("500", binding.balance.text.toString())

        // paid: the server adds the offer's diamonds and the screen shows them
        PayTask.payerPays = true
        try {
            // 500 plus the first offer's 60 diamonds gives 560.
            recharge { binding.balance.text.toString() == "560" }
        } finally {
            PayTask.payerPays = false
        }
        assertEquals(560L, user.get("diamond").asLong)
        assertEquals("560", binding.balance.text.toString())
    }

    @Test
    fun offersWalletPaysByTheH5PageWhenTheServerSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store.addUser("13800000505", "h5")
        user.addProperty("identity_verified", 1)
        logIn(user)
        // Turns on H5 pay in the stub server's config and has the app reload its backstage config.
        // The wait then confirms that the app has read isH5Pay as true before the screen is built.
        WalletHandlers.setH5Pay(server.store, true)
        CommonApplicationProxy.mCommonApplicationProxy.initByBackstage()
        idleUntil { CommonApplicationProxy.thirdPartyConfig?.isH5Pay == true }
        val screen = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        val binding = screen.mBinding as WalletActivityWalletV2Binding
        idleUntil { (binding.rvList.adapter?.itemCount ?: 0) == 6 }

        // WeChat Pay picked: the order goes to the H5 pay page, which pays nothing
        binding.privacyContainer.performClick()
        binding.wechatContainer.performClick()
        idleUntil { binding.rvList.findViewHolderForAdapterPosition(0) != null }
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.rightNowRecharge.performClick()
        var page: Intent? = null
        // page ?: keeps the first started intent once seen, so later polls cannot replace it with
        // null.
        idleUntil { page = page ?: shadowOf(app).nextStartedActivity; page != null }
        assertEquals(WebActivity::class.java.name, page!!.component!!.className)
        // The page's url puts the order's out_trade_no on the stub server's pay/h5 path.
        assertTrue(page!!.getStringExtra("url")!!.startsWith(server.url() + "pay/h5?out_trade_no="))
        // This user was given no diamonds, so a balance still at 0 shows that the H5 route
        // credited nothing.
        assertEquals(0L, user.get("diamond").asLong)
    }

    /** A web page's charge() (its jsBridge) opens the recharge; an order left unpaid leaves the balance and tells the page nothing. */
    @Test
    fun aWebPagesChargeOpensTheRecharge() {
        val app = RuntimeEnvironment.getApplication()
        val user = server.store.addUser("13800000506", "web")
        user.addProperty("diamond", 300L)
        user.addProperty("identity_verified", 1)
        logIn(user)
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", server.url() + "recharge").navigation(app)
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val webView = shadowOf(web.mAgentWeb.webCreator.webView)
        // opened() is the last script the test has the page run itself, so the final assert shows
        // that the unpaid order sent the page no script afterwards.
        web.mAgentWeb.webCreator.webView.evaluateJavascript("opened()", null)
        (webView.getJavascriptInterface("jsBridge") as WebJsBridge).charge()
        var next: Intent? = null
        idleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(WalletActivityV2::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(WalletActivityV2::class.java, next).setup().get()
        val binding = screen.mBinding as WalletActivityWalletV2Binding
        idleUntil { binding.balance.text.toString() == "300" && (binding.rvList.adapter?.itemCount ?: 0) == 6 }

        // the first offer by Alipay, agreement checked; the user leaves the payment
        binding.privacyContainer.performClick()
        binding.alipayContainer.performClick()
        idleUntil { binding.rvList.findViewHolderForAdapterPosition(0) != null }
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.rightNowRecharge.performClick()
        val end = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > end }
        assertEquals(300L, user.get("diamond").asLong)
        assertEquals("300", binding.balance.text.toString())
        assertEquals("opened()", webView.lastEvaluatedJavascript)
    }

    @Test
    fun svgaPagePlaysOnceThenCloses() {
        val intent = Intent().putExtra("extraSvgaUrl", server.url() + "anim/gift.svga")
        val screen = Robolectric.buildActivity(CommonSvgaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // loops of 1 makes the player run the animation once; the activity is then expected to
        // finish on its own, which the timed wait below allows for.
        assertEquals(1, screen.mBinding.svgaView.loops)
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)

        // Without an extraSvgaUrl extra the page finishes at once and loads no animation.
        val nothing = Robolectric.buildActivity(CommonSvgaActivity::class.java).setup().get()
        assertTrue(nothing.isFinishing)
        assertFalse(nothing.mBinding.svgaView.videoItem != null)
    }
}
