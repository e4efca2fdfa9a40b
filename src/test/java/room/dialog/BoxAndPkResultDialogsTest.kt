package room.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.ui.dialog.BoxObtainDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Result dialogs the room screens show over the room: the gifts a box opened in the room gave
 * this user (GameObtainDialog, from the BoxGift signal), this user's own box draw (BoxObtainDialog),
 * and the PK result (PkResultDialog), which closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class BoxAndPkResultDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun boxGiftListsTheGiftsThisUserReceived() {
        val signal = """{"box_event":{"giftList":[{"id":1,"name":"rose"},{"id":2,"name":"ring"},{"id":3,"name":"car"}]},
            "to_user":[{"userId":7,"giftContents":[{"giftId":3,"giftNum":1},{"giftId":1,"giftNum":2}]},
                       {"userId":8,"giftContents":[{"giftId":2,"giftNum":1}]}]}"""
        val dialog = GameObtainDialog(Gson().fromJson(signal, BoxGift::class.java))
        dialog.show(activity.supportFragmentManager, "obtain")
        idle()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val gifts = (list.adapter as BaseQuickAdapter<Redemption.Gift, *>).data
        assertEquals(listOf("car", "rose"), gifts.map { it.gift_name })

        dialog.requireView().findViewById<View>(R.id.iv_continue).performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    /**
     * Turned while the box's gifts and this user's own draw (BoxObtainDialog) are shown, the screen
     * comes back with both dialogs, not a crash; the draw still closes itself after three seconds.
     */
    @Test
    fun boxGiftDialogSurvivesARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val signal = """{"box_event":{"giftList":[{"id":1,"name":"rose"}]},"to_user":[{"userId":7,"giftContents":[{"giftId":1,"giftNum":1}]}]}"""
        GameObtainDialog(Gson().fromJson(signal, BoxGift::class.java)).show(screen.get().supportFragmentManager, "obtain")
        BoxObtainDialog.newInstance(RaffleBean(listOf(RaffleBean.Gift(1, "rose", "", 10, 2)), 20))
            .show(screen.get().supportFragmentManager, "draw")
        idle()
        screen.recreate()
        idle()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("obtain") is GameObtainDialog)
        val draw = screen.get().supportFragmentManager.findFragmentByTag("draw") as BoxObtainDialog
        assertEquals("总价值:20钻石", draw.requireView().findViewById<TextView>(R.id.tv_total_value).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertFalse(draw.isAdded)
    }

    @Test
    fun pkResultClosesItselfAfterThreeSeconds() {
        val dialog = PkResultDialog().apply { result = 1 }
        dialog.show(activity.supportFragmentManager, "pk")
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertTrue(dialog.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(dialog.isAdded)
    }

    /** Sent to the background before the three seconds end, the app closes the result without a crash. */
    @Test
    fun pkResultClosesWhileTheAppIsInTheBackground() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = PkResultDialog().apply { result = 0 }
        dialog.show(screen.get().supportFragmentManager, "pk")
        idle()
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        screen.start().resume()
        idle()
        assertFalse(dialog.isAdded)
    }
}
