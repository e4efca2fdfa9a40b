package room.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.room.bean.RoomInfoBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Room background, as the room settings open it: EditBgRoomDialog lists the backgrounds the stub
 * server offers; the owner picks one and saves, and the room takes that background (its password stays).
 */
@RunWith(RobolectricTestRunner::class)
class EditBgRoomDialogTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer().start().pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun ownerSavesThePickedBackground() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000091", "owner").get("user_id").asInt
        UserSessionManager.getInstance()
            .saveUserInfoNoListener(LoginUserInfoBean(server.store.issueToken(owner), null, "13800000091", null, null))
        val room = server.store.addRoom(owner, "bg room", "1234")
        val info = Gson().fromJson(room, RoomInfoBean::class.java)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = EditBgRoomDialog(info)
        dialog.show(activity.supportFragmentManager, "bg")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the backgrounds") { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        dialog.requireView().findViewById<android.view.View>(R.id.save_button).performClick()
        await("the save") { room.get("bg_path").asString.isNotEmpty() }
        assertEquals("bg2.png", room.get("bg_path").asString)
        assertEquals("1234", room.get("password").asString)
        await("the dialog to close") { !dialog.isAdded }
    }
}
