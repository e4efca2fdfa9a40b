/*
 * Robolectric tests of the two merge dialogs. ComposeBoxDialog is built for an item that costs 5
 * per lot, with 12 held. ComposeSuccessDialog is built from a ComposesBean holding one exchange.
 * Each test builds a bare FragmentActivity, shows the dialog through its fragment manager and
 * idles the main looper so the dialog is attached. It then drives the binding's views and checks
 * their texts, the counts that reach the confirm callback, or the fragments left in the manager.
 * Two tests recreate the activity to see how each dialog comes back.
 */
package app.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.bean.ComposesBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The merge dialogs: the counts (a lot costs exchange_number of the item; lots the held items cannot pay merge none) and the result. */
@RunWith(RobolectricTestRunner::class)
class ComposeBoxDialogTest {

    @Test
    fun mergeCounts() {
        // Every ComposeBoxDialog setup initializes blankj Utils with the test application first;
        // the result-dialog tests leave it out.
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = BoxItemBean.Item(1, "星光碎片", "", 12, 10, BoxItemBean.Item.ItemMergeCfg("星光宝箱", "", 60, 5))
        val asked = mutableListOf<Int>()
        val dialog = ComposeBoxDialog(item) { asked.add(it) }
        dialog.show(activity.supportFragmentManager, null)
        // Advancing the main looper by 100 ms runs the work queued by show within that time, so
        // the binding exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val b = dialog.binding
        // Returns the typed lot count paired with the cost and merge texts, for example "1" to "x5
        // x1".
        fun counts() = b.etInputNum.text.toString() to (b.tvCostNum.text.toString() + " " + b.tvComposeNum.text)
        // One lot costs 5 of the 12 held, so one lot merges.
        assertEquals("1" to "x5 x1", counts())
        b.btnPlus.performClick()
        assertEquals("2" to "x10 x2", counts())
        b.btnPlus.performClick()
        // Three lots cost 15, more than 12, so none merge even though the field still reads 3.
        assertEquals("3" to "x15 x0", counts())
        b.btnMax.performClick()
        // Max sets the count to 2, since 12 divided by 5 rounds down to 2 and 10 is the most the
        // held items pay for.
        assertEquals("2" to "x10 x2", counts())
        b.btnMinus.performClick()
        b.btnMinus.performClick()
        assertEquals("1" to "x5 x1", counts())
        // Fifteen taps starting from 1 would reach 16, but plus stops at 12.
        repeat(15) { b.btnPlus.performClick() }
        assertEquals("12", b.etInputNum.text.toString())
        b.etInputNum.setText("0")
        // A count of 0 is turned down, so the callback records nothing.
        b.btnConfirm.performClick()
        b.etInputNum.setText("2")
        b.btnConfirm.performClick()
        // Only the confirm with 2 reached the callback, and it passed exactly that count.
        assertEquals(listOf(2), asked)
    }

    /**
     * Shared setup that shows the same 12-held, 5-per-lot merge dialog with a callback that does
     * nothing.
     */
    private fun open(): ComposeBoxDialog {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = BoxItemBean.Item(1, "星光碎片", "", 12, 10, BoxItemBean.Item.ItemMergeCfg("星光宝箱", "", 60, 5))
        return ComposeBoxDialog(item) {}.also {
            it.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Plus on a cleared field starts the count again at 1. */
    @Test
    fun plusOnAClearedField() {
        val b = open().binding
        b.etInputNum.setText("")
        // With the field empty, plus starts again at 1 rather than failing to parse.
        b.btnPlus.performClick()
        assertEquals("1", b.etInputNum.text.toString())
    }

    /** 500000000 lots cost 2500000000, more than the 12 held: none merge. */
    @Test
    fun aHugeCountMergesNone() {
        val b = open().binding
        b.etInputNum.setText("500000000")
        // 500000000 times 5 is 2500000000, above Int's largest value of 2147483647, and the text
        // shows that full value.
        assertEquals("x2500000000 x0", b.tvCostNum.text.toString() + " " + b.tvComposeNum.text)
        b.etInputNum.setText("99999999999")
        // A count too long for an Int still shows zero lots merged.
        assertEquals("x0", b.tvComposeNum.text.toString())
    }

    /** The result shows the first thing the merge gave, its count and price; confirm closes it. */
    @Test
    fun mergeResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A single exchange: the box's name, an empty picture, a count of 2 and a price of 60.
        val dialog = ComposeSuccessDialog(ComposesBean(listOf(ComposesBean.Exchange("星光宝箱", "", 2, 60))))
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val b = dialog.binding
        assertEquals(listOf("星光宝箱", "x2", "60"), listOf(b.tvGoodsName.text, b.tvGoodsNum.text, b.tvGoodsPrice.text).map { it.toString() })
        b.btnConfirm.performClick()
        // The dismissal is carried out only after the looper runs, which is why the fragment list
        // is checked after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    /** Turned while the result shows, the screen comes back with the same result, not a crash. */
    @Test
    fun mergeResultSurvivesARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ComposeSuccessDialog(ComposesBean(listOf(ComposesBean.Exchange("星光宝箱", "", 2, 60)))).show(screen.get().supportFragmentManager, "result")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and rebuilds it, and the fragment manager restores the
        // dialog that was showing.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored dialog is found again by the tag it was shown with.
        val b = (screen.get().supportFragmentManager.findFragmentByTag("result") as ComposeSuccessDialog).binding
        assertEquals(listOf("星光宝箱", "x2", "60"), listOf(b.tvGoodsName.text, b.tvGoodsNum.text, b.tvGoodsPrice.text).map { it.toString() })
    }

    /** Turned while it asks for a count, the screen comes back without the merge dialog, not a crash. */
    @Test
    fun mergeDialogClosesWhenTheScreenTurns() {
        Utils.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val item = BoxItemBean.Item(1, "星光碎片", "", 12, 10, BoxItemBean.Item.ItemMergeCfg("星光宝箱", "", 60, 5))
        ComposeBoxDialog(item) {}.show(screen.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The merge dialog, shown with a null tag, is rebuilt by recreate.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After the rebuild, no fragment is left in the manager, so the count dialog is not
        // restored.
        assertTrue(screen.get().supportFragmentManager.fragments.isEmpty())
    }
}
