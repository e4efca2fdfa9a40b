/*
 * Checks MusicPlayerManager's paging against the stub server. Sixty songs are uploaded through the
 * same URL the upload screen uses, and a listener records each page the manager hands back. The
 * test then walks through a refresh, a next-page load that fails while signed out, a successful
 * retry and a second refresh. The session saved with saveUserInfoNoListener holds the token these
 * loads depend on, and logOut removes it so that a load fails.
 */
package com.star.cosmo.room

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity
import com.star.cosmo.room.utils.MusicInterface
import com.star.cosmo.room.utils.MusicPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import start.OnStubServer

/** The room music player's song list (MusicPlayerManager), read a page at a time from the server. */
@RunWith(RobolectricTestRunner::class)
class MusicPagingTest : OnStubServer() {

    /**
     * Posts one song as JSON with the user's token header. Asserting 200 stops the test at a
     * failed upload, before the page counts below could go wrong.
     */
    private fun upload(token: String, name: String) {
        val connection = URL(UploadMusicRoomActivity.uploadUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("cosmo-token", token)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("{\"music_name\":\"$name\",\"music_path\":\"/sdcard/$name.mp3\"}".toByteArray())
        }
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }

    /**
     * The player reads the list a page (50) at a time, from page 0 after a refresh; a failed page is
     * asked for again by the next load, and a refresh drops the songs read and starts over.
     */
    @Test
    fun thePlayerPagesTheSongsAndRetriesAFailedPage() {
        Utils.init(RuntimeEnvironment.getApplication())
        val me = server.store.addUser("13800000832", "me")
        val myId = me.get("user_id").asInt
        val token = server.store.issueToken(myId)
        val info = Gson().fromJson("{\"user_id\":$myId,\"nick_name\":\"me\"}", UserInfoBean::class.java)
        val login = LoginUserInfoBean(token, null, "13800000832", info, null)
        UserSessionManager.getInstance().saveUserInfoNoListener(login)
        // Sixty songs are one full page of 50 plus a short page of 10, so the second page must
        // come back with is_ended true.
        val songs = (1..60).map { "歌$it" }
        songs.forEach { upload(token, it) }
        val manager = MusicPlayerManager.getInstance()
        // Synchronized because the callback writes to it while runClockUntil's polling reads it.
        val pages = java.util.Collections.synchronizedList(mutableListOf<MusicBean?>())
        manager.setMusicInterface(object : MusicInterface {
            override fun obtainNewMusicBean(musicBean: MusicBean?) {
                pages.add(musicBean)
            }
            override fun obtainCacheMusicList(musicList: MutableList<MusicBean.Music>?) {}
            override fun onStart() {}
            override fun onPause() {}
            override fun musicTime(progress: Long?) {}
            override fun onTimeProgress(progress: Long?) {}
            override fun onComplete(progress: Long?) {}
        })

        manager.obtainMusicBean(true)
        // true means a refresh from page 0, so exactly one callback and the first 50 songs are
        // expected.
        assertTrue(runClockUntil { pages.size == 1 && manager.getList().size == 50 })
        assertEquals(false, pages[0]!!.is_ended)

        // Signed out the next page fails: nothing is added, and the same page is asked for again.
        logOut()
        manager.obtainMusicBean(false)
        // A condition that never holds only lets the clock run, so that a late callback would
        // already have been counted before the size check below.
        runClockUntil(1000) { false }
        assertEquals(1, pages.size)
        UserSessionManager.getInstance().saveUserInfoNoListener(login)
        manager.obtainMusicBean(false)
        // The retry asks for the page that failed: 50 + 10 = 60 songs, in upload order and with
        // none repeated.
        assertTrue(runClockUntil { pages.size == 2 && manager.getList().size == 60 })
        assertEquals(songs, manager.getList().map { it.music_name })
        assertEquals(true, pages[1]!!.is_ended)

        manager.obtainMusicBean(true)
        // A refresh drops all 60 songs read and starts over at page 0, giving a third callback and
        // 50 songs again.
        assertTrue(runClockUntil { pages.size == 3 && manager.getList().size == 50 })
        assertEquals(songs.take(50), manager.getList().map { it.music_name })
        logOut()
    }
}
