/*
 * Runs a private chat from the home page through to the conversation tab, with the IM SDK running
 * in-process. The app session logs in as one user, while TUILogin switches the IM identity, first
 * to the other user to send a greeting and then back. The home page's chat button starts the C2C
 * chat activity, which is then built from that same intent. Its messages are read as plain
 * TextViews, and a ConversationFragment in a bare FragmentActivity shows the resulting
 * conversation row.
 */
package com.star.cosmo.message

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.star.cosmo.message.ui.conversation.ConversationFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/** Private chat from a user's home page: the chat button opens the chat, a sent text reaches the conversation list. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest : OnStubServer() {

    @Test
    fun chatFromAHomePageSendsATextTheConversationListShows() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000601", "我").get("user_id").asInt
        val star = server.store.addUser("13800000602", "星星").get("user_id").asInt
        // This logs in only the app session; the IM login is separate and follows.
        logIn(server.store.user(me), "601", "我")
        // Logs in to IM as the other user so the greeting below comes from them to me, then logs
        // back in as me to receive it.
        TUILogin.login(app, 0, "$star", "sig", null)
        V2TIMManager.getInstance().sendC2CTextMessage("你好", "$me", null)
        TUILogin.login(app, 0, "$me", "sig", null)

        val intent = Intent(app, PersonalHomePageActivity::class.java).putExtra("extraCommon", star)
        val page = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
        waitUntil { page.mBinding.nickTitle.text.toString() == "星星" }
        page.mBinding.chat.performClick()
        // The click starts an activity, and the shadow application records its intent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, started.component!!.className)

        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, started).setup().get()
        val messages = chat.findViewById<LinearLayout>(android.R.id.list)
        fun texts() = messages.children.map { (it as TextView).text.toString() }.toList()
        // The chat shows the waiting greeting before anything is sent.
        assertEquals(listOf("你好"), texts())
        chat.findViewById<EditText>(android.R.id.edit).setText("在吗")
        chat.findViewById<TextView>(android.R.id.button1).performClick()
        assertEquals(listOf("你好", "在吗"), texts())

        val tab = ConversationFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Lets the fragment's conversation load, posted to the main looper, finish.
        shadowOf(Looper.getMainLooper()).idle()
        val row = tab.adapter.data.first { it.userID == "$star" }
        assertEquals("在吗", row.lastMessage.textElem.text)
        // The chat, opened, read his "你好": the row's unread badge is gone.
        assertEquals(View.GONE, tab.adapter.getViewByPosition(tab.adapter.data.indexOf(row), R.id.unread)!!.visibility)
        // Ends the app session so it does not carry into the next test.
        logOut()
    }
}
