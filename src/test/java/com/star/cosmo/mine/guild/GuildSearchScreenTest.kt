/*
 * Opens GuildSearchActivity through its ARouter route and filters a list of guilds that it takes
 * from the static cachedGuilds and selectedIndex, set before the screen opens, with no server
 * involved. open records the route's started intent and builds the activity from it under
 * Robolectric. The tests check filtering by number prefix, the empty state, the row opening
 * JoinGuildActivity, survival of a recreate, and closing when the cache is null.
 */
package com.star.cosmo.mine.guild

import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.Status
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.ui.guild.JoinGuildActivity
import com.star.cosmo.mine.ui.settings.GuildSearchActivity
import databinding.GuildSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The guild search, opened by its route with the square's guilds and role as the square hands them on. */
@RunWith(RobolectricTestRunner::class)
class GuildSearchScreenTest {

    /**
     * Navigating with the application context only records the intent; the activity is built from
     * it with setup().
     */
    private fun open(): GuildSearchActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/module_mine/GuildSearchActivity").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(GuildSearchActivity::class.java, intent).setup().get()
    }

    /** Typing lists the guilds whose number starts so; none shows the empty state; a row opens the guild to join. */
    @Test
    fun searchTheSquaresGuildsByNumber() {
        GuildSearchActivity.cachedGuilds = listOf(
            GuildItem(1, "Stars", nickname = "a", userNumber = "10086"),
            GuildItem(2, "Moon", nickname = "b", userNumber = "20001"),
        )
        GuildSearchActivity.selectedIndex = 0
        val screen = open()
        val binding = screen.mBinding as GuildSearchBinding

        // "100" matches only number 10086; the filter is checked right after setText, with no
        // idling.
        binding.input.setText("100")
        assertEquals(listOf(1), screen.guilds.map { it.guildId })
        // "9" starts neither number, so the list is empty and the state layout shows EMPTY.
        binding.input.setText("9")
        assertTrue(screen.guilds.isEmpty())
        assertEquals(Status.EMPTY, binding.stateLayout.status)

        // "2" matches only 20001, so position 0 is the guild with id 2; idling and a layout are
        // needed before its view holder exists.
        binding.input.setText("2")
        shadowOf(Looper.getMainLooper()).idle()
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 1920)
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(cn.renbetia.melody.R.id.itemPanel).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(JoinGuildActivity::class.java.name, next.component!!.className)
        // The join screen receives the guild as JSON under "extraCommon", holding "guild_id":2.
        assertTrue(next.getStringExtra("extraCommon")!!.contains("\"guild_id\":2"))
    }

    /** Turned while open, the screen stays and still searches the square's guilds. */
    @Test
    fun keepsTheSquaresGuildsWhenTurned() {
        GuildSearchActivity.cachedGuilds = listOf(GuildItem(1, "Stars", nickname = "a", userNumber = "10086"))
        GuildSearchActivity.selectedIndex = 0
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/module_mine/GuildSearchActivity").navigation(app)
        // recreate() destroys and rebuilds the activity; the static cache stays set, so the
        // rebuilt screen can still search.
        val screen = Robolectric.buildActivity(GuildSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        assertFalse(screen.isFinishing)
        (screen.mBinding as GuildSearchBinding).input.setText("100")
        assertEquals(listOf(1), screen.guilds.map { it.guildId })
    }

    /** Without the square's guilds there is nothing to search: the screen closes. */
    @Test
    fun closesWithoutTheSquaresGuilds() {
        // With a null cache the screen finishes as soon as it is created.
        GuildSearchActivity.cachedGuilds = null
        assertTrue(open().isFinishing)
    }
}
