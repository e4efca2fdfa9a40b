/*
 * Drives the room-create route under Robolectric against the stub server. The first test grants
 * media and audio permissions, logs a host in, routes to CreateRoomActivity and waits for the
 * party page's category list. It then returns a picked picture as the gallery's result and checks
 * that starting without a category is refused locally. Finally it picks a category and a
 * background, starts, and compares the room the server stored with the intent that leads into
 * RoomCommonActivity. The second test swaps the room-settings handler for an empty list, restoring
 * it in finally, and checks that the page loads without sending the app away.
 */
package com.star.cosmo.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.room.ui.create.CreatePartyPageFragment
import com.star.cosmo.room.ui.create.CreateRoomActivity
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import start.OnStubServer

/**
 * Create a party room as the home page's button does (the room-create route): pick a cover, a
 * category and a background, type the name and notice, start; the server holds the room, and the
 * app goes on into it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateRoomScreenTest : OnStubServer() {

    /**
     * idle() runs every task posted to the main looper, so checks made after a click see what that
     * click queued.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    /** Taps a list row as bound by the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.tapRow(position: Int) {
        // The unchecked cast lets the helper create and bind a holder of whatever type the adapter
        // uses.
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created and bound through the adapter itself, without any layout pass. The
        // click listener attached during binding therefore fires even though the list has laid out
        // no rows.
        val holder = rows.createViewHolder(this, rows.getItemViewType(position))
        rows.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun createAPartyRoomAndEnterIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Granting these permissions up front keeps the gallery picker from stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val me = server.store.addUser("13800000901", "host")
        val myId = me.get("user_id").asInt
        val info = Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"host\"}", UserInfoBean::class.java)
        logInWithToken(me, info)

        ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
        val route = shadowOf(app).nextStartedActivity
        assertEquals(CreateRoomActivity::class.java.name, route.component!!.className)
        val screen = Robolectric.buildActivity(CreateRoomActivity::class.java, route).setup().get()
        var page: CreatePartyPageFragment? = null
        // The page is captured inside the polling lambda, and polling ends only once the page's
        // category list has at least one item.
        assertTrue(runClockUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<CreatePartyPageFragment>().firstOrNull()
            (page?.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0
        })
        val view = page!!.requireView()

        // The cover: picked from the gallery, uploaded through the COS replacement.
        view.findViewById<android.view.View>(R.id.iv_pick).performClick()
        // Peeking does not consume the picker intent; the next line takes it.
        assertTrue(runClockUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Clears the application's record of started activities, so the later wait for a started
        // activity sees only the intent into the room.
        shadowOf(app).clearNextStartedActivities()
        val picture = File(app.cacheDir, "cover.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The result carries both the Uri list and the path list under the picker's extra keys.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(picture)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(picture.path)))
        // A non-empty cover URL means the upload has finished.
        assertTrue(runClockUntil { !page!!.mViewModel.mCoverUrl.value.isNullOrEmpty() })

        // Starting with the category still unpicked is refused before anything is sent.
        view.findViewById<EditText>(R.id.et_title).setText("周末派对")
        view.findViewById<EditText>(R.id.et_notice).setText("欢迎来玩")
        view.findViewById<android.view.View>(R.id.tv_start).performClick()
        main.idle()
        // The page stops at validation step 3, and no room owned by the host exists on the server.
        assertEquals(3, page!!.mViewModel.validationStep.value)
        assertTrue(server.store.rooms.values.none { it.get("owner_id").asInt == myId })

        // Row position 1 results in room_category_id 2, and background row 2 results in the path
        // ending "pic/bg/3.png".
        view.findViewById<RecyclerView>(R.id.rv_list).tapRow(1)
        val bgList = view.findViewById<RecyclerView>(R.id.rv_list_bg)
        assertTrue(runClockUntil { (bgList.adapter?.itemCount ?: 0) > 0 })
        bgList.tapRow(2)
        main.idle()
        view.findViewById<android.view.View>(R.id.tv_start).performClick()

        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomCommonActivity::class.java.name, intent.component!!.className)
        // single() fails unless exactly one stored room has this name.
        val room = server.store.rooms.values.single { it.get("room_name").asString == "周末派对" }
        assertEquals(room.get("room_id").asInt, intent.getIntExtra("extraRoomId", 0))
        assertEquals(2, room.get("service_type").asInt)
        assertEquals(2, room.get("room_category_id").asInt)
        assertEquals("欢迎来玩", room.get("notice").asString)
        assertEquals(server.url() + "pic/bg/3.png", room.get("bg_path").asString)
        // The stored cover must be the same URL the upload returned to the page.
        assertEquals(page!!.mViewModel.mCoverUrl.value, room.get("cover_path").asString)
        assertTrue(runClockUntil { screen.isFinishing })
        logOut()
    }

    @Test
    fun settingsWithNoEntryStillOpenThePage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000902", "host")
        logInWithToken(me, Gson().fromJson("{\"user_id\":${me.get("user_id").asInt}}", UserInfoBean::class.java))
        // Keeps the original handler so the finally block can put it back for later tests.
        val settings = server.handler("v1/room/getRoomSetting")
        // Replies with an empty "list", which means there is no setting entry to bind.
        server.on("v1/room/getRoomSetting") { JsonObject().apply { add("list", JsonArray()) } }
        try {
            ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
            val screen = Robolectric.buildActivity(CreateRoomActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertTrue(runClockUntil { screen.supportFragmentManager.fragments
                .filterIsInstance<CreatePartyPageFragment>().firstOrNull()?.mViewModel?.settingLive?.value != null })
            main.idle()
            // A crash while binding the answer sends the app back to the splash.
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(screen.isFinishing)
        } finally {
            // Restores the handler even when an assertion fails, before logging out.
            server.on("v1/room/getRoomSetting", settings)
            logOut()
        }
    }
}
