package com.star.cosmo.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.room.bean.RoomBanner
import com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog
import com.star.cosmo.room.ui.dialog.GamePurchaseCoinSuccessDialog
import com.star.cosmo.room.ui.dialog.GameSingingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import room.dialog.GameBoxDialog
import server.RoomGameHandlers
import start.OnStubServer.Companion.runClockUntil

/**
 * The room's singing game (the game banner's game): a guest with no game coins is refused a buy of none,
 * then buys three singing chances with diamonds, plays once (one chance), and cannot play the advanced
 * game, which takes ten.
 */
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingingGameScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestBuysSingingChancesAndPlays() {
        val me = server.store.addUser("13800000886", "me")
        me.addProperty("diamond", 1000L)
        room(server.store.addUser("13800000885", "owner"), me, 1)
        enter(me)

        tapFirstBanner { true }
        val game = shown<GameSingingDialog>(screen.supportFragmentManager)
        val balance = game.requireView().findViewById<TextView>(R.id.tv_balance)
        assertTrue(runClockUntil { balance.text == "0" })

        game.tap(R.id.ll_balance)
        val shop = shown<GamePurchaseCoinDialog>(screen.supportFragmentManager)
        val amount = shop.requireView().findViewById<EditText>(R.id.et_input_num)
        // An emptied amount counts as one: minus leaves it, plus makes it two.
        amount.setText("")
        shop.tap(R.id.iv_minus)
        shop.tap(R.id.iv_add)
        assertEquals("2", amount.text.toString())
        // A buy of none is refused (a toast, nothing spent); the buy button stays in reach of a touch for the next amount.
        val toasts = ShadowToast.shownToastCount()
        amount.setText("0")
        shop.touch(R.id.iv_purchase)
        assertTrue(runClockUntil { ShadowToast.shownToastCount() > toasts })
        assertTrue(screen.supportFragmentManager.fragments.none { it is GamePurchaseCoinSuccessDialog })
        assertEquals(1000L, me.get("diamond").asLong)
        amount.setText("3")
        shop.touch(R.id.iv_purchase)
        shown<GamePurchaseCoinSuccessDialog>(screen.supportFragmentManager)
        assertEquals(1000L - 3 * RoomGameHandlers.COIN_PRICE, me.get("diamond").asLong)
        shop.tap(R.id.iv_close)
        assertTrue(runClockUntil { balance.text == "3" })

        game.tap(R.id.iv_1)
        assertTrue(runClockUntil { balance.text == "2" })
        game.tap(R.id.iv_advanced)
        game.tap(R.id.iv_1)
        assertTrue(runClockUntil { game.requireView().findViewById<View>(R.id.fl_progress).visibility != View.VISIBLE })
        assertEquals("2", balance.text.toString())
    }
}

/** The room's game banner shows the games the server puts up: a tap on the box game's banner opens the box game. */
class GameBannerScreenTest : RoomSeatScreens() {

    @Test
    fun theBoxGameOpensFromItsBanner() {
        val me = server.store.addUser("13800000884", "me")
        RoomGameHandlers.addBanner(server.store, 3, "box.png", "", RoomGameHandlers.ACT_ID.toString())
        room(server.store.addUser("13800000883", "owner"), me, 1)
        enter(me)

        tapFirstBanner { (it.adapter.getData(0) as RoomBanner.Banner).category == 3 }
        shown<GameBoxDialog>(screen.supportFragmentManager)
    }
}

/** Taps the room's first game banner once [ready] holds for the banner and an item shows. */
private fun RoomSeatScreens.tapFirstBanner(ready: (com.youth.banner.Banner<*, *>) -> Boolean) {
    val banner = fragment.mBinding.gvView.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
    val items = banner.viewPager2.getChildAt(0) as RecyclerView
    assertTrue(runClockUntil {
        // The banner is laid out as on a screen (its wrap_content height is 0 here).
        banner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 600, 200)
        ready(banner) && items.childCount > 0
    })
    items.getChildAt(0).performClick()
}
