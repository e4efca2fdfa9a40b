/*
 * Drives the room's chat button from end to end. A friend's text message is put into the IM first,
 * then a guest enters a room, opens the contacts dialog and taps its first row. The test expects
 * that row to open a private chat with the friend and the dialog to close. The room setup and
 * screen access come from the RoomSeatScreens helpers, and runClockUntil waits for each
 * asynchronous step.
 */
package com.star.cosmo.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.star.cosmo.room.ui.dialog.VoiceRoomMessageDialog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * In a room, the chat button lists my IM contacts (VoiceRoomMessageDialog); tapping a friend opens
 * the private chat with him and closes the list.
 */
class InviteContactsScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestOpensTheChatWithAFriendFromTheRoom() {
        val me = server.store.addUser("13800000883", "me")
        val friend = server.store.addUser("13800000884", "friend")
        room(server.store.addUser("13800000882", "owner"), me, 1)
        // Logging in as the friend first makes him the sender of the message; logging back in as
        // me before entering is what lets the first contact row be him, as the chatId check
        // asserts.
        TUILogin.login(app, 0, "${id(friend)}", "sig", null)
        V2TIMManager.getInstance().sendC2CTextMessage("来玩吗", "${id(me)}", null)
        TUILogin.login(app, 0, "${id(me)}", "sig", null)
        enter(me)

        fragment.mBinding.bbView.findViewById<View>(R.id.iv_bottom_chat).performClick()
        val contacts = shown<VoiceRoomMessageDialog>(fragment.childFragmentManager)
        val rows = contacts.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runClockUntil { rows.childCount > 0 })
        rows.getChildAt(0).performClick()
        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("${id(friend)}", chat.getStringExtra("chatId"))
        // The dialog may still be mid-removal when polled, so either state counts as closed.
        assertTrue(runClockUntil { contacts.isRemoving || !contacts.isAdded })
    }
}
