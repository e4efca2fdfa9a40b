package com.star.cosmo.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.room.adapter.message.MessageMultiItemAdapter
import com.star.cosmo.room.ui.LoudSpeakerFragment
import com.star.cosmo.room.ui.dialog.ChangePasswordDialog
import com.star.cosmo.room.ui.dialog.LoudSpeakerDialog
import com.star.cosmo.room.ui.dialog.MixerDialog
import com.star.cosmo.room.ui.dialog.OnSeatModelDialog
import com.star.cosmo.room.ui.dialog.PublicScreenDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomPersonalDialog
import com.star.cosmo.room.ui.dialog.editroom.EditRoomDialog
import com.star.cosmo.room.ui.manager.ManagerSettingActivity
import com.star.cosmo.room.ui.message.MessagePageFragment
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.MessageManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.RoomHandlers
import java.io.File

/** The room screen's menu (its title's more button): the room settings sheet for the owner. */
fun RoomSeatScreens.settings(): VoiceRoomConfigDialog {
    fragment.mBinding.titleView.findViewById<View>(R.id.iv_menu).performClick()
    return shown(fragment.childFragmentManager)
}

/** The room's public chat list. */
fun RoomSeatScreens.chat(): MessageMultiItemAdapter {
    val page = shown<MessagePageFragment>(screen.supportFragmentManager)
    return page.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as MessageMultiItemAdapter
}

/**
 * The owner says hello in the room's chat, then clears the chat from the settings' public screen sheet; back in
 * the room from the float window the cleared chat stays empty, and another room's chat starts without this one's.
 */
class RoomChatScreenTest : RoomSeatScreens() {

    @Test
    fun theOwnerChatsThenClearsTheChat() {
        val owner = server.store.addUser("13800000871", "owner")
        room(owner, server.store.addUser("13800000872", "guest"), 1)
        enter(owner)

        fragment.mBinding.bbView.findViewById<View>(R.id.tv_enter).performClick()
        val input = DialogManager.input!!
        input.findViewById<EditText>(R.id.et_input).setText("大家好")
        input.findViewById<View>(R.id.iv_send).performClick()
        assertTrue(runClockUntil { chat().data.any { it?.msg == "大家好" } })

        settings().tap(R.id.tv_room_manager_scren)
        shown<PublicScreenDialog>(fragment.childFragmentManager).touch(R.id.tv_clean)
        assertTrue(runClockUntil { chat().data.none { it?.msg == "大家好" } })
        fragment.mBinding.bbView.findViewById<View>(R.id.tv_enter).performClick()
        DialogManager.input!!.findViewById<EditText>(R.id.et_input).setText("再见")
        DialogManager.input!!.findViewById<View>(R.id.iv_send).performClick()
        assertTrue(runClockUntil { MessageManager.getInstance().getMessages().any { it.msg == "再见" } })

        fragment.showFloatView()
        enter(owner)
        assertTrue(runClockUntil { chat().data.any { it?.msg == "再见" } })
        assertTrue(chat().data.none { it?.msg == "大家好" || it?.type == -100 })

        fragment.showFloatView()
        room(server.store.addUser("13800000869", "owner2"), owner, 1)
        enter(owner)
        assertTrue(runClockUntil { chat().data.isNotEmpty() })
        assertTrue(chat().data.none { it?.msg == "再见" })
    }
}

/** A guest sends a small loudspeaker from the chat input's loudspeaker button: his free one is used. */
class LoudSpeakerScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestSendsALoudspeaker() {
        val me = server.store.addUser("13800000874", "me")
        room(server.store.addUser("13800000873", "owner"), me, 1)
        RoomHandlers.giveBroadcasts(server.store, id(me), 1, 0)
        enter(me)

        fragment.mBinding.bbView.findViewById<View>(R.id.tv_enter).performClick()
        DialogManager.input!!.findViewById<View>(R.id.iv_right).performClick()
        shown<LoudSpeakerDialog>(screen.supportFragmentManager)
        // Turned while it shows, the screen comes back with it closed: its restored pages pass no text on.
        turn()
        assertTrue(runClockUntil { screen.supportFragmentManager.fragments.none { it is LoudSpeakerDialog } })
        fragment.mBinding.bbView.findViewById<View>(R.id.tv_enter).performClick()
        DialogManager.input!!.findViewById<View>(R.id.iv_right).performClick()
        val speaker = shown<LoudSpeakerDialog>(screen.supportFragmentManager)
        shown<LoudSpeakerFragment>(screen.supportFragmentManager).requireView()
            .findViewById<EditText>(R.id.et_input).setText("今晚八点开派对")
        speaker.tap(R.id.tv_send)
        assertTrue(runClockUntil { runBlocking { api(me).getBroadcastKv(body(JSONObject())) }.data!!.small_broadcast == 0 })
        // The room hears it (signal 10) and shows it in its middle banner.
        assertTrue(runClockUntil { "今晚八点开派对" in texts(fragment.mBinding.ffMiddle) })
    }
}

/** A guest opens the card of the user on a seat (named on it), follows him, and reports him through the report page. */
@Config(qualifiers = "w360dp-h720dp") // a phone's size: the whole card shows above the bottom of the window
class UserCardScreenTest : RoomSeatScreens() {

    @Test
    fun aGuestFollowsAndReportsASeatedUser() {
        val owner = server.store.addUser("13800000875", "owner")
        val me = server.store.addUser("13800000876", "me")
        room(owner, me, 1)
        enter(me)
        // The owner takes seat 1 (the voice room stand-in reports him there).
        TRTCVoiceRoom.sharedInstance(app).pickSeat(true, 1, id(owner).toString(), null)
        assertTrue(runClockUntil { seated(0, owner) })
        // The seat shows his IM profile's nickname, which the server keeps.
        assertEquals("owner", seatList().getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_seat_name).text.toString())

        seatList().getChildAt(0).performClick()
        shown<VoiceRoomPersonalDialog>(screen.supportFragmentManager)
        // Turned while the card shows, the screen comes back with the card of the same user.
        turn()
        val card = shown<VoiceRoomPersonalDialog>(screen.supportFragmentManager)
        assertTrue(runClockUntil { card.requireView().findViewById<android.widget.TextView>(R.id.tv_name).text == "owner" })
        card.touch(R.id.tv_follow)
        assertTrue(runClockUntil { id(owner) in server.store.follows(id(me)) })
        assertTrue(runClockUntil { card.requireView().findViewById<android.widget.TextView>(R.id.tv_follow).text == "已关注" })

        card.tap(R.id.iv_more)
        val report = shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        assertTrue(report.getStringExtra("url")!!.contains("reportId=${id(owner)}"))
    }
}

/** The owner renames the room (and gives it a new cover; the edit sheet outlasts a turn of the device), locks it with a password and puts its seats in apply mode, from the settings. */
class RoomSettingsScreenTest : RoomSeatScreens() {

    @Test
    fun theOwnerChangesTheRoomSettings() {
        val owner = server.store.addUser("13800000877", "owner")
        room(owner, server.store.addUser("13800000878", "guest"), 1)
        enter(owner)
        val stored: JsonObject = server.store.rooms[roomId]!!

        settings().tap(R.id.tv_room_info)
        shown<EditRoomDialog>(fragment.childFragmentManager)
        // Turned while the edit sheet shows, the screen comes back with it, still on this room.
        turn()
        val edit = shown<EditRoomDialog>(fragment.childFragmentManager)
        assertEquals("seats", edit.requireView().findViewById<EditText>(R.id.et_title).text.toString())
        edit.requireView().findViewById<EditText>(R.id.et_title).setText("新的房间")
        edit.requireView().findViewById<EditText>(R.id.et_notice).setText("欢迎")
        // A new cover: picked, then uploaded through the COS replacement.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.tap(R.id.iv_cover)
        assertTrue(runClockUntil { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(screen).nextStartedActivityForResult
        val picture = File(app.cacheDir, "cover.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(picture)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(picture.path)))
        // Uploaded (the COS replacement's file host holds it); the answer closes the loading dialog.
        assertTrue(runClockUntil { server.store.part("cos") { java.util.concurrent.ConcurrentHashMap<String, ByteArray>() }.isNotEmpty() })
        assertTrue(runClockUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false })
        edit.touch(R.id.tv_save)
        assertTrue(runClockUntil { stored.get("room_name").asString == "新的房间" })
        assertTrue(stored.get("cover_path").asString.startsWith("http"))
        // The room hears the change and shows the new name.
        assertTrue(runClockUntil {
            fragment.mBinding.titleView.findViewById<android.widget.TextView>(R.id.tv_name).text == "新的房间"
        })

        settings().tap(R.id.tv_room_lock)
        shown<ChangePasswordDialog>(fragment.childFragmentManager).requireView()
            .findViewById<com.fraggjkee.smsconfirmationview.SmsConfirmationView>(R.id.pwCode).setEnteredCode("1234")
        assertTrue(runClockUntil { stored.get("password")?.asString == "1234" })
        // Locked, the lock button clears the password: the room opens to all again.
        val config = settings()
        assertTrue(runClockUntil { config.requireView().findViewById<android.widget.TextView>(R.id.tv_room_lock).text == app.getString(R.string.room_unlock) })
        config.tap(R.id.tv_room_lock)
        assertTrue(runClockUntil { stored.get("password").asString.isEmpty() && !stored.get("is_need_pwd").asBoolean })

        settings().tap(R.id.tv_room_mic)
        shown<OnSeatModelDialog>(fragment.childFragmentManager).tap(R.id.fl_apply)
        assertTrue(runClockUntil { stored.get("seating_type").asInt == 2 })
    }
}

/** The owner's mixer, from the settings: ear monitor and muting everyone reach the voice room. */
class MixerScreenTest : RoomSeatScreens() {

    @Test
    fun theOwnerSwitchesTheMixer() {
        val owner = server.store.addUser("13800000879", "owner")
        room(owner, server.store.addUser("13800000880", "guest"), 1)
        enter(owner)
        val voice = TRTCVoiceRoom.sharedInstance(app)
        voice.muteAllRemoteAudio(false)

        settings().tap(R.id.tv_room_mixer)
        val mixer = shown<MixerDialog>(fragment.childFragmentManager).requireView()
        val earMonitor = mixer.findViewById<SwitchCompat>(R.id.sc_earphone)
        val wasOn = earMonitor.isChecked
        mixer.findViewById<SwitchCompat>(R.id.sc_mute_all).touch()
        earMonitor.touch()
        assertTrue(voice.isAllRemoteAudioMuted)
        assertEquals(!wasOn, earMonitor.isChecked)
        assertEquals(earMonitor.isChecked, voice.isVoiceEarMonitorEnabled)
    }
}

/** The owner makes a guest of his room an admin from the settings' admin screen, then removes him again. */
class RoomAdminsScreenTest : RoomSeatScreens() {

    /** The guest's row's [button] on the admin screen's list, where it shows. */
    private fun RecyclerView.rowButton(button: Int): View? = (0 until childCount).map { getChildAt(it) }
        .filter { it.findViewById<android.widget.TextView>(R.id.tv_name)?.text == "guest" }
        .mapNotNull { it.findViewById<View>(button) }.firstOrNull { it.visibility == View.VISIBLE }

    @Test
    fun theOwnerMakesAGuestAnAdmin() {
        val owner = server.store.addUser("13800000888", "owner")
        room(owner, server.store.addUser("13800000889", "guest"), 1)
        enter(owner)

        settings().tap(R.id.tv_room_manager)
        assertTrue(runClockUntil { shadowOf(app).peekNextStartedActivity() != null })
        val admins = Robolectric.buildActivity(ManagerSettingActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        val rows = admins.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runClockUntil { rows.rowButton(R.id.tv_setting) != null })
        assertTrue(rows.rowButton(R.id.tv_dismiss) == null)
        rows.rowButton(R.id.tv_setting)!!.performClick()
        assertTrue(runClockUntil { rows.rowButton(R.id.tv_dismiss) != null })

        rows.rowButton(R.id.tv_dismiss)!!.performClick()
        assertTrue(runClockUntil { rows.rowButton(R.id.tv_dismiss) == null })
    }
}

/** The texts [v] and the views in it show. */
fun texts(v: View): List<String> = (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
    ?: ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
