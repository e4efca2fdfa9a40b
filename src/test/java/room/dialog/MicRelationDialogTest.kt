/*
 * Shows the seat-pairing dialog over a Robolectric activity backed by the stub server. Choices are
 * made by tapping the dialog and the sheets those taps open, and the case checks what the server
 * stored and which toast appeared. The helpers share the lazily built activity, whose fragment
 * manager hosts the dialog and its sheets.
 */
package room.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.MicRelationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.RoomHandlers
import start.OnStubServer

/**
 * CP pairing on seats, as the room settings open it (MicRelationDialog, the built copy of
 * room.dialog.MicRelationDialog): the owner picks a seat group, a relation of the server's list and
 * a time (5, 7 or 10 minutes), and saves; nothing is sent until all three are picked.
 */
@RunWith(RobolectricTestRunner::class)
class MicRelationDialogTest : OnStubServer() {

    /**
     * Built on first use and shared by the helpers and the first case; the rotation case builds
     * its own controller because only a controller can recreate the activity.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    private fun toast(): String? {
        val shown = ShadowToast.getLatestToast() ?: return null
        // Returns the toast's own text when it has some; a toast shown with a custom view has
        // none, so its view tree is searched instead.
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        var found: String? = null
        fun walk(v: View) {
            // The search is depth-first and overwrites found each time, so the last non-empty text
            // view reached wins.
            if (v is TextView && v.text.isNotEmpty()) found = v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        shown.view?.let { walk(it) }
        return found
    }

    /** The sheet the last tap opened over the dialog. */
    private inline fun <reified T : DialogFragment> opened(): T {
        lateinit var sheet: T
        // Polls the fragment manager until a fragment of type T is attached, capturing it in the
        // same pass; waitUntil fails the case after 20 s.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { sheet = it } != null
        }
        return sheet
    }

    private fun tap(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<View>(id).performClick()

    @Test
    fun ownerPairsASeatGroup() {
        // The toasts read by toast() come from utilcode, which needs Utils to hold the
        // application.
        Utils.init(RuntimeEnvironment.getApplication())
        val owner = server.store.addUser("13800000092", "owner").get("user_id").asInt
        logInWithToken(server.store.user(owner))
        val roomId = server.store.addRoom(owner, "cp room", "").get("room_id").asInt
        val info = Gson().fromJson(server.store.rooms[roomId], RoomInfoBean::class.java)

        val dialog = MicRelationDialog(info)
        dialog.show(activity.supportFragmentManager, "cp")
        // Waits until the dialog's list has been filled, so the taps below do not race its
        // loading.
        waitUntil { dialog.list?.isNotEmpty() == true }

        tap(dialog, R.id.tv_save)
        // Idles the main looper so the posted toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择麦组", toast())

        tap(dialog, R.id.tv_mic)
        tap(opened<com.star.cosmo.room.ui.dialog.MicSelectDialog>(), R.id.tv2)
        tap(dialog, R.id.tv_relation)
        val relations = opened<com.star.cosmo.room.ui.dialog.RelationDialog>()
        val list = relations.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // A RecyclerView creates no view holders until it has a layout manager and has been
        // measured and laid out; without these steps position 2 has no holder and the line below
        // fails.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Picks the third row; the save below is expected to store cp_id 3 for it.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        tap(dialog, R.id.tv_time)
        tap(opened<com.star.cosmo.room.ui.dialog.RelationTimeDialog>(), R.id.tv2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("第二组", dialog.binding.tvMic.text.toString())
        assertEquals("7 分钟", dialog.binding.tvTime.text.toString())
        // Picking alone sends nothing, so seat group 2 has no relation yet.
        assertNull(RoomHandlers.seatRelation(server.store, roomId, 2))

        tap(dialog, R.id.tv_save)
        waitUntil { RoomHandlers.seatRelation(server.store, roomId, 2) != null }
        val relation = RoomHandlers.seatRelation(server.store, roomId, 2)
        assertEquals(3, relation.get("cp_id").asInt)
        // Rounds the remaining seconds to the nearest minute. For example, with 7 minutes set and
        // a few seconds spent: 417 + 30 = 447, and 447 / 60 = 7.
        val minutesLeft = (relation.get("end_time").asLong - System.currentTimeMillis() / 1000 + 30) / 60
        assertEquals(7L, minutesLeft)
        // A successful save closes the dialog.
        waitUntil { !dialog.isAdded }
        assertEquals("亲密关系设置成功", toast())
    }

    /** Turned while the time sheet shows, the dialog comes back; the sheet, whose choice has nowhere to go now, closes. */
    @Test
    fun theTimeSheetClosesAfterARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // No room is stored and nothing is saved in this case, so a bare room id is enough.
        MicRelationDialog(RoomInfoBean(room_id = 1)).show(screen.get().supportFragmentManager, "cp")
        shadowOf(Looper.getMainLooper()).idle()
        tap(screen.get().supportFragmentManager.findFragmentByTag("cp") as DialogFragment, R.id.tv_time)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is com.star.cosmo.room.ui.dialog.RelationTimeDialog })
        // Destroys and rebuilds the activity as a configuration change does; the fragment manager
        // restores the fragments it had saved.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = screen.get().supportFragmentManager.fragments
        assertTrue(fragments.any { it is MicRelationDialog })
        assertTrue(fragments.none { it is com.star.cosmo.room.ui.dialog.RelationTimeDialog })
    }
}
