/*
 * Sends messages as two IM users to a third, logs in as the third, and checks the
 * ConversationFragment's rows in a bare activity.
 */
package com.star.cosmo.message

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.message.ui.conversation.ConversationFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message tab lists the logged-in user's IM conversations, the latest first. */
@RunWith(RobolectricTestRunner::class)
class ConversationTabTest {

    @Test
    fun messageTabListsThisUsersConversations() {
        TUILogin.login(null, 0, "20001", "sig", null)
        // 20001 sends one message and 20002 then sends two, so 20002's conversation is the latest
        // and has two unread.
        V2TIMManager.getInstance().sendC2CTextMessage("hello", "20003", null)
        TUILogin.login(null, 0, "20002", "sig", null)
        V2TIMManager.getInstance().sendC2CTextMessage("first", "20003", null)
        V2TIMManager.getInstance().sendC2CTextMessage("second", "20003", null)
        TUILogin.login(null, 0, "20003", "sig", null)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConversationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The conversation load posts to the main looper, so this runs it before the adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = fragment.adapter.data
        assertEquals(listOf("20002", "20001"), rows.map { it.userID })
        assertEquals("second", rows[0].lastMessage.textElem.text)
        assertEquals(2, rows[0].unreadCount)
    }
}
