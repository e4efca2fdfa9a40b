/*
 * Drives the first-charge offer end to end on Robolectric, with a logged-in user from the stub
 * server, a BillActivity as host, the offer dialog built with three packs, and the purchase sheet
 * that the offer opens. The test buys the second pack by Alipay three times. PayTask.payerPays is
 * switched between the attempts to show that diamonds are credited only after a paid order, and
 * only for the first pack. The main looper is pumped in short real-time slices by idleFor, so that
 * replies from other threads can post back to it. tearDown resets the pay flag and logs out, so
 * the next test starts unpaid and logged out.
 */
package com.star.cosmo.wallet

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog2.FirstChargeDialog
import app.room.actions.FirstChargeCallback
import app.wallet.dialog.FirstChargePurchaseDialog
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.wallet.ui.BillActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** The first-charge pack: the offer's dialog, its purchase sheet and the pay stand-ins, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class FirstChargePackTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // Resets the shared pay flag that the test turns on, so no later test pays by default,
        // then ends the session opened by logInWithToken.
        PayTask.payerPays = false
        logOut()
    }

    /**
     * Advances the paused main looper 100 ms at a time, sleeping 10 ms of real time between rounds
     * so network threads can post back. It stops when done returns true or when millis of real
     * time have passed. With the default done it always runs the full time.
     */
    private fun idleFor(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The three packs as the room holds them (UserInfoStore.firstCharge). */
    private fun packs() = FirstCharge().apply {
        val gifts = listOf(
            FirstCharge.FirstChargeItem.Gift("玫瑰", "礼物", null, 3),
            FirstCharge.FirstChargeItem.Gift("座驾", "装扮", null, 7),
            FirstCharge.FirstChargeItem.Gift("头像框", "装扮", null, 7)
        )
        // These are the values the screens show for the second item once iv_charge_2 is picked:
        // 300 as the dialog's x300 and 30 as the sheet's 30元.
        add(FirstCharge.FirstChargeItem(1, 6, 60, gifts))
        add(FirstCharge.FirstChargeItem(2, 30, 300, gifts))
        add(FirstCharge.FirstChargeItem(3, 98, 980, gifts))
    }

    @Test
    fun packIsBoughtOnceAndOnlyWhenPaid() {
        val user = server.store.addUser("13800000503", "first")
        user.addProperty("identity_verified", 1)
        val info = Gson().fromJson(user, UserInfoBean::class.java)
        logInWithToken(user, info)
        val host = Robolectric.buildActivity(BillActivity::class.java).setup().get()

        // the room's first-charge button: the offer's dialog with the second pack picked, then buy it
        fun offer(): FirstChargeDialog {
            val dialog = FirstChargeDialog()
            dialog.firstCharge = packs()
            dialog.listener = FirstChargeCallback(dialog)
            dialog.show(host.supportFragmentManager, "offer")
            idleFor(200)
            dialog.requireView().findViewById<View>(R.id.iv_charge_2).performClick()
            assertEquals("x300", dialog.requireView().findViewById<TextView>(R.id.tv_diamond).text.toString())
            dialog.requireView().findViewById<View>(R.id.v_charge_now).performClick()
            idleFor(200)
            return dialog
        }
        fun payByAlipay(sheet: FirstChargePurchaseDialog) {
            sheet.requireView().findViewById<View>(R.id.alipayContainer).performClick()
            sheet.requireView().findViewById<View>(R.id.tv_confirm).performClick()
            idleFor(1500)
        }

        val offer = offer()
        // The sheet is found by its tag in the host's fragment manager, so it must already be
        // shown there when offer() returns.
        val sheet = host.supportFragmentManager.findFragmentByTag("FirstChargePurchaseDialog") as FirstChargePurchaseDialog
        assertEquals("30礼包", sheet.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("30元", sheet.requireView().findViewById<TextView>(R.id.tv_price).text.toString())

        // unpaid: nothing is credited and both stay open
        payByAlipay(sheet)
        // Reads the balance straight from the stub server's user object rather than from the app,
        // so it checks what the server actually credited.
        assertEquals(0L, user.get("diamond").asLong)
        assertEquals(sheet, host.supportFragmentManager.findFragmentByTag("FirstChargePurchaseDialog"))

        // paid: the pack's diamonds are credited, the sheet and the offer close
        PayTask.payerPays = true
        payByAlipay(sheet)
        // Waits up to 20 s for the offer dialog to leave the fragment manager, which marks the end
        // of the paid flow.
        idleFor(20000) { host.supportFragmentManager.findFragmentByTag("offer") == null }
        assertEquals(300L, user.get("diamond").asLong)
        assertNull(host.supportFragmentManager.findFragmentByTag("FirstChargePurchaseDialog"))
        assertNull(host.supportFragmentManager.findFragmentByTag("offer"))

        // a second pack is refused, even paid
        offer()
        // A fresh offer for the same user, paid again with payerPays still on; the balance must
        // stay at the 300 from the first pack.
        payByAlipay(host.supportFragmentManager.findFragmentByTag("FirstChargePurchaseDialog") as FirstChargePurchaseDialog)
        assertEquals(300L, user.get("diamond").asLong)
    }
}
