package com.star.cosmo.mine.guild

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.blankj.utilcode.util.Utils
import com.star.cosmo.mine.R
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity
import com.star.cosmo.mine.ui.guild.GuildDataActivity
import com.star.cosmo.mine.ui.guild.fetchMyGuildInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import start.OnStubServer

/** Founding a guild and its statistics, on their screens, through the app's own backend setting. */
@RunWith(RobolectricTestRunner::class)
class GuildScreensTest : OnStubServer() {

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = logOut()

    private fun login(phone: String): JsonObject {
        val user = server.store.addUser(phone, "user$phone")
        logInWithToken(user)
        return user
    }

    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun applyCreate(contact: String): ApplyCreateGuildActivity {
        val screen = Robolectric.buildActivity(ApplyCreateGuildActivity::class.java).setup().get()
        screen.mBinding.nameEditText.setText("Stars")
        screen.mBinding.accountEditText.setText("1")
        screen.mBinding.numberEditText.setText("5")
        screen.mBinding.contactEditText.setText(contact)
        screen.mBinding.submit.performClick()
        return screen
    }

    @Test
    fun foundAGuildOnItsScreen() {
        login("13800000401")
        val refused = applyCreate("1380000040")
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(refused.mViewModel.createResult.value)

        val founded = applyCreate("13800000401")
        await(founded.mViewModel.createResult)
        assertTrue(founded.isFinishing)
        assertEquals("已加入公会", await(applyCreate("13800000401").mViewModel.createMessage))
    }

    @Test
    fun guildStatisticsShowTheMembersIncome() {
        login("13800000403")
        val founded = applyCreate("13800000403")
        await(founded.mViewModel.createResult)
        founded.mViewModel.fetchMyGuildInfo()
        val json = "{\"guild_id\":${await(founded.mViewModel.myGuild).guildId},\"guild_name\":\"Stars\"}"
        val screen = Robolectric.buildActivity(GuildDataActivity::class.java, android.content.Intent().putExtra("extraCommon", json)).setup().get()
        var members: TextView? = null
        waitFor {
            members = screen.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.liveNumber)
            !members?.text.isNullOrEmpty()
        }
        assertEquals("1人", members!!.text.toString())
        screen.mBinding.month.performClick()
        assertEquals(4, screen.mBinding.viewPager.currentItem)
        assertTrue(screen.mBinding.month.isSelected)
    }
}
