package com.star.cosmo.mine.guild

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.renbetia.melody.R
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.ForceExitGuildFeeDialog
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guild's room-type and forced-exit dialogs, shown over a screen as the guild screens show them. */
@RunWith(RobolectricTestRunner::class)
class GuildDialogsTest {

    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Six slots show the types there are; a tapped type is the one confirm hands on, and the dialog closes. */
    @Test
    fun roomTypeIsPickedByItsName() {
        var picked: RoomType? = null
        val dialog = GuildTypeDialog().apply {
            roomTypes = arrayListOf(RoomType(1, "搭子"), RoomType(2, "交友"))
            listener = GuildTypeDialog.RoomTypeListener { picked = it }
        }
        dialog.show(host.supportFragmentManager, "type")
        idle()
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.item2).visibility)
        assertEquals("交友", view.findViewById<TextView>(R.id.item1).text.toString())
        view.findViewById<View>(R.id.item1).performClick()
        view.findViewById<View>(R.id.confirm).performClick()
        idle()
        assertEquals(2, picked!!.id)
        assertFalse(dialog.isAdded)
    }

    /** The fee, the income it comes from and the rule are shown; agreeing hands on to the screen. */
    @Test
    fun forcedExitShowsItsFee() {
        var agreed = false
        val dialog = ForceExitGuildFeeDialog().apply {
            forceExitGuildFeeData = ForceExitGuildFeeData(fee = 300, total = 3000, days = 30, rate = 10, min = 100)
            listener = ForceExitGuildFeeDialog.AgreeListener { agreed = true }
        }
        dialog.show(host.supportFragmentManager, "quit")
        idle()
        val view = dialog.requireView()
        assertEquals("※ 你需要缴纳300星币违约金", view.findViewById<TextView>(R.id.fee).text.toString())
        assertEquals("※ 签约期间近30天在公会获得收益:3000星币", view.findViewById<TextView>(R.id.totals).text.toString())
        assertEquals("※ 违约金=签约期间近30天的星币收入的10%,最低需要缴纳100星币,将从个人账户扣除",
            view.findViewById<TextView>(R.id.rate).text.toString())
        view.findViewById<View>(R.id.agree).performClick()
        assertTrue(agreed)
    }
}
