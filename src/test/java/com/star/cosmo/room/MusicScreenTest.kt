package com.star.cosmo.room

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity
import com.star.cosmo.room.utils.MusicPlayerManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import start.OnStubServer

/**
 * The room's music: the room settings' music button opens the music screen, which lists the
 * user's stored songs and plays, pauses and sets the volume of a tapped one; its upload button opens the upload screen, a song sent to the upload page
 * that screen names (its form, sent with the user's ID and login password) is stored, and a pull to refresh lists it.
 */
@RunWith(RobolectricTestRunner::class)
class MusicScreenTest : OnStubServer() {

    /** A song sent to the upload page as the signed-in user's browser sends it. */
    private fun upload(address: String, token: String, name: String) {
        val connection = URL(address).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("cosmo-token", token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("{\"music_name\":\"$name\",\"music_singer\":\"歌手\",\"music_path\":\"/sdcard/$name.mp3\"}".toByteArray())
        }
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }

    /** A song sent through the form of the upload page at [address], as a browser on a computer sends it. */
    private fun uploadByForm(address: String, number: String, password: String, name: String) {
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(URL(address).readText())!!.groupValues[1]
        val form = mapOf("user_number" to number, "password" to password, "music_name" to name, "music_singer" to "歌手",
            "music_path" to "/sdcard/$name.mp3").entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val connection = URL(URL(address), action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertTrue(connection.inputStream.bufferedReader().readText().contains("\"code\":200"))
    }

    private fun names(screen: MusicRoomActivity): List<String> {
        val list = screen.viewBinding().rvList
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString()
        }
    }

    @Test
    fun theRoomOpensMyMusicAndAnUploadedSongJoinsIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val me = server.store.addUser("13800000831", "me")
        val myId = me.get("user_id").asInt
        me.addProperty("password", "pw831")
        val token = server.store.issueToken(myId)
        val room = server.store.addRoom(myId, "音乐派对", "")
        val info = Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"me\"}", UserInfoBean::class.java)
        UserSessionManager.getInstance().saveUserInfoNoListener(
            LoginUserInfoBean(token, null, "13800000831", info, null))
        upload(UploadMusicRoomActivity.uploadUrl(), token, "晴天")

        // The room's settings sheet: its music button opens the music screen.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = VoiceRoomConfigDialog(Gson().fromJson(room.toString(), RoomInfoBean::class.java))
        dialog.show(activity.supportFragmentManager, dialog.tag)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<TextView>(R.id.tv_room_player).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MusicRoomActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(MusicRoomActivity::class.java, intent).setup().get()
        assertTrue(runClockUntil { names(screen) == listOf("晴天") })

        // A tapped song plays on the voice stand-in; the play button pauses it; the volume bar sets the volume.
        val effects = TRTCVoiceRoom.sharedInstance(app).audioEffectManager
        screen.viewBinding().rvList.getChildAt(0).performClick()
        assertTrue(runClockUntil { effects.isPlaying(0) && screen.viewModel.statusText.value == "onStart" })
        screen.viewBinding().tvPlay.performClick()
        assertTrue(runClockUntil { !effects.isPlaying(0) && screen.viewModel.statusText.value == "onPause" })
        screen.viewBinding().mSeekBar.progress = 70
        assertEquals(70, MusicPlayerManager.getInstance().mBGMVolume)

        // Upload: the upload screen names the page; a song sent there is stored and listed.
        screen.viewBinding().titleBarView.uploadtBtn.performClick()
        val uploadIntent = shadowOf(app).nextStartedActivity
        assertEquals(UploadMusicRoomActivity::class.java.name, uploadIntent.component!!.className)
        val uploadScreen = Robolectric.buildActivity(UploadMusicRoomActivity::class.java, uploadIntent).setup().get()
        val address = uploadScreen.viewBinding().tvSearch.text.toString()
        uploadByForm(address, me.get("user_number").asString, "pw831", "七里香")
        uploadScreen.finish()

        screen.viewBinding().srLayout.isRefreshing = true
        refresh.RefreshListener().onRefresh()
        assertTrue(runClockUntil { names(screen) == listOf("晴天", "七里香") })
        logOut()
    }
}
