package room.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RoomGameHandlers
import start.OnStubServer

/**
 * The room's box game as a user plays it: GameBoxDialog shown over a screen asks the stub server
 * (through the app's Retrofit, found by key_url) for the activity and the user's keys; tapping the
 * one-box button opens a box with a key, and asking for more boxes than keys opens none.
 */
@RunWith(RobolectricTestRunner::class)
class GameBoxDialogTest : OnStubServer() {

    /** Runs the main looper until the key label shows [text], or fails after 5 s. */
    private fun awaitKeys(dialog: GameBoxDialog, text: String) {
        val label = dialog.requireView().findViewById<TextView>(R.id.tv_key_count)
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (label.text.toString() == text) return
            Thread.sleep(10)
        }
        assertEquals(text, label.text.toString())
    }

    private fun tap(dialog: GameBoxDialog, id: Int) = dialog.requireView().findViewById<View>(id).performClick()

    @Test
    fun opensBoxesWithKeys() {
        Utils.init(RuntimeEnvironment.getApplication())
        val user = server.store.addUser("13800000081", "player")
        val userId = user.get("user_id").asInt
        logInWithToken(user)
        RoomGameHandlers.giveKeys(server.store, userId, 3)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GameBoxDialog().apply { arguments = Bundle().apply { putInt("roomId", 1) } }
        dialog.show(activity.supportFragmentManager, "box")
        shadowOf(Looper.getMainLooper()).idle()
        awaitKeys(dialog, "3")

        tap(dialog, R.id.iv_1)
        awaitKeys(dialog, "2")

        tap(dialog, R.id.iv_10)
        Thread.sleep(200)
        awaitKeys(dialog, "2")
    }
}
