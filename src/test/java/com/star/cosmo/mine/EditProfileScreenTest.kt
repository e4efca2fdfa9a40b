/*
 * Covers two cases. One edits the nickname, avatar and album on EditPersonalProfileActivity, which
 * it reaches through its ARouter route. Each picker or input screen it starts is answered with
 * receiveResult and the extras that screen would return. The uploads go through CosManager to the
 * stub server, and the case reads the results back from the store. The other case refuses every
 * upload-key fetch during a refresh, restores the handler, and checks that the provider still ends
 * up with valid keys.
 */
package com.star.cosmo.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.renvarex.CosManager
import app.ui3.OptionDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.cos.COSCredential
import com.star.cosmo.common.cos.Credentials
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity
import databinding.EditPersonalProfileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import start.OnStubServer
import server.StubServer

/** Edit profile by its route: a new nickname, a new avatar and an album picture (picked, uploaded through the COS replacement) are stored. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest : OnStubServer() {

    @Test
    fun nicknameAndAvatarAreStored() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        logOut()
        // Starts from a logged-out state so the session is this new user's.
        val me = logIn(server.store.addUser("13800000092", "小紫"), "", "", "小紫")
        // navigation() starts the activity on the shadow application; building the screen from
        // that intent keeps whatever the route put into it.
        ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation()
        val route = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(EditPersonalProfileActivity::class.java, route).setup().get()
        val rows = screen.mBinding as EditPersonalProfileBinding
        // Waits for the profile to load, so the nickname row shows the current name before it is
        // edited.
        assertTrue(waitFor { rows.nicknamePanel.subTitle1 == "小紫" })

        // Lets a second of posted main-looper work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        rows.nicknamePanel.performClick()
        // The nickname row starts an input screen for a result. The reply's extraContent carries
        // the new name, which must reach both the row and the store.
        val input = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(input.intent, Activity.RESULT_OK, Intent().putExtra("extraContent", "小紫二号"))
        assertTrue(waitFor { rows.nicknamePanel.subTitle1 == "小紫二号" })
        assertEquals("小紫二号", server.store.user(me).get("nick_name").asString)

        // Grants both the newer media permissions and the older storage permission, whichever one
        // the picker path checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        rows.avatarPanel.performClick()
        (ShadowDialog.getLatestDialog() as OptionDialog).listener.onOptionSelected(0, listOf("替换"))
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Writes 64 bytes into the cache directory to act as the picked file.
        val picture = File(app.cacheDir, "avatar.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(picture)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(picture.path)))
        // Polls until the store holds an avatar whose name ends in .jpg, which shows the upload
        // finished and the profile was saved.
        assertTrue(waitFor { server.store.user(me).get("avatar")?.asString.orEmpty().endsWith(".jpg") })

        // An album picture: the add tile opens the picker, the picture is uploaded, its http URL is stored
        // and reads back the picture's bytes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Lays the album list out so its first row, the add tile, exists.
        rows.recyclerView.measure(0, 0)
        rows.recyclerView.layout(0, 0, 1080, 1920)
        rows.recyclerView.getChildAt(0).findViewById<android.view.View>(cn.renbetia.melody.R.id.addPanel).performClick()
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null })
        val album = shadowOf(screen).nextStartedActivityForResult
        // A different byte pattern from the avatar, so the comparison below can only match the
        // cover.
        val cover = File(app.cacheDir, "cover.png").apply { writeBytes(ByteArray(80) { (it * 3).toByte() }) }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(cover)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(cover.path)))
        assertTrue(waitFor { server.store.user(me).get("album")?.asString.orEmpty().startsWith("http") })
        // Fetches the stored URL over HTTP, so the check covers the uploaded bytes, not just the
        // link.
        val stored = java.net.URL(server.store.user(me).get("album").asString).readBytes()
        assertTrue(stored.contentEquals(cover.readBytes()))
        logOut()
    }

    @Test
    fun uploadKeysAreFetchedAgainAfterARefusedFetch() {
        Utils.init(RuntimeEnvironment.getApplication())
        logIn(server.store.addUser("13800000093", "小蓝"))
        // Keeps the real key handler so it can be put back afterwards.
        val keys = server.handler("v1/sts/getCredential")
        // From here on, every key fetch is refused.
        server.on("v1/sts/getCredential") { throw StubServer.Reply.fail("busy") }
        val cos = CosManager.Holder.INSTANCE
        // The finally block restores the handler even if the refresh throws, so later cases and
        // the check below get working fetches.
        try {
            cos.uploader.credential = COSCredential(Credentials("", "", ""), -1, "", -1, "")
            cos.uploader.provider.refresh()
        } finally {
            server.on("v1/sts/getCredential", keys)
        }
        // Valid keys after the refused fetch show that the provider fetched them again.
        assertTrue(cos.uploader.provider.credentials!!.isValid)
        logOut()
    }
}
