/*
 * Opens the room background dialog over a bare activity, signed in as the room's owner. The
 * background list is filled from the stub server. The test taps the second background and saves,
 * then checks the room record in the store: its bg_path is updated and its password is kept.
 * Finally it waits for the dialog to close.
 */
package room.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.room.bean.RoomInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/**
 * Room background, as the room settings open it: EditBgRoomDialog lists the backgrounds the stub
 * server offers; the owner picks one and saves, and the room takes that background (its password stays).
 */
@RunWith(RobolectricTestRunner::class)
class EditBgRoomDialogTest : OnStubServer() {

    @Test
    fun ownerSavesThePickedBackground() {
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000091", "owner").get("user_id").asInt
        logInWithToken(server.store.user(owner))
        // The record returned here feeds the dialog, and the later checks read the saved fields
        // from it.
        val room = server.store.addRoom(owner, "bg room", "1234")
        val info = Gson().fromJson(room, RoomInfoBean::class.java)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = EditBgRoomDialog(info)
        dialog.show(activity.supportFragmentManager, "bg")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Without a measure and layout the RecyclerView creates no view holders, so position 1
        // would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        dialog.requireView().findViewById<android.view.View>(R.id.save_button).performClick()
        // Saving is async; bg_path starts empty here, and the wait ends once the server has
        // written it.
        waitUntil { room.get("bg_path").asString.isNotEmpty() }
        // Position 1 is the second background, whose path is pic/bg/2.png under the stub server's
        // URL.
        assertEquals(server.url() + "pic/bg/2.png", room.get("bg_path").asString)
        assertEquals("1234", room.get("password").asString)
        waitUntil { !dialog.isAdded }
    }
}
