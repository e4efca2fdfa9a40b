package com.star.cosmo.room.ui.manager

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.ManagerSettingAdapter
import com.star.cosmo.room.bean.ManagerSettingEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStubServer

/**
 * The room admins job as the owner does it: the admin screen, opened with the room's id, lists the
 * room's admins and then its online users; tapping "set" on a user makes them an admin on the
 * server, and the reloaded list shows them under the admins.
 */
@RunWith(RobolectricTestRunner::class)
class ManagerSettingActivityTest : OnStubServer() {

    /** Runs the main looper until the list holds a row of [type] for [userId], or fails after 5 s. */
    private fun awaitRow(adapter: ManagerSettingAdapter, type: Int, userId: Int): Int {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val row = adapter.data.indexOfFirst { it.type == type && it.user.user_id == userId }
            if (row >= 0) return row
            Thread.sleep(10)
        }
        throw AssertionError("no row of type $type for user $userId in ${adapter.data.map(ManagerSettingEntity::type)}")
    }

    @Test
    fun ownerMakesAnOnlineUserAdmin() {
        Utils.init(RuntimeEnvironment.getApplication())
        val store = server.store
        val owner = store.addUser("13800000091", "owner").get("user_id").asInt
        val guest = store.addUser("13800000092", "guest").get("user_id").asInt
        val roomId = store.addRoom(owner, "party", "").get("room_id").asInt
        store.roomUsers(roomId).addAll(listOf(owner, guest))
        logInWithToken(server.store.user(owner))

        val intent = Intent(RuntimeEnvironment.getApplication(), ManagerSettingActivity::class.java)
            .putExtra("extraRoomID", roomId)
        val activity = Robolectric.buildActivity(ManagerSettingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as ManagerSettingAdapter

        val row = awaitRow(adapter, 4, guest)
        assertTrue(adapter.data.none { it.type == 3 })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_setting).performClick()

        awaitRow(adapter, 3, guest)
        assertEquals(true, adapter.data.first { it.type == 4 && it.user.user_id == guest }.admin)
    }
}
