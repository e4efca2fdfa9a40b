/*
 * Publishes a post with one picture the way a user does on PublishPosterActivity, against the stub
 * server. The image panel's click starts a picker for a result; the test answers it with a small
 * PNG from the cache, waits until the picked image has an uploaded url, then types text, publishes
 * and reads the server's feed to check that the post carries that url.
 */
package com.star.cosmo.square

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.databinding.SquareActivityPublishPosterBinding
import com.star.cosmo.square.ui.PublishPosterActivity
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.fetchMoments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import start.OnStubServer

/** Publishing a post with a picture: picked, uploaded through the COS replacement, then posted. */
@RunWith(RobolectricTestRunner::class)
class PublishScreenTest : OnStubServer() {

    /**
     * Steps the main looper 100 ms at a time for up to 10 s; the closing assertTrue fails the case
     * if the condition never held.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !what()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    @Test
    fun postWithAPictureReachesTheFeed() {
        val backend = SquareTestBackend(server)
        val me = backend.addUser("poster")
        backend.loginAs(me)
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the panel's click can go on to the picker instead of stopping to ask
        // for media access.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val picture = File(app.cacheDir, "pick.png")
        // An 8 by 8 bitmap written as PNG gives the upload a real file to read.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val screen = Robolectric.buildActivity(PublishPosterActivity::class.java).setup().get()
        val binding = screen.binding as SquareActivityPublishPosterBinding
        binding.imagePanel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(51, picker.requestCode)
        // The result carries the pick both as a Uri and as a file path, under the two selection
        // extras.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.fromFile(picture)))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf(picture.path)))
        // The image row's url fills in only after the upload finishes, so the case waits for a
        // single row with a non-empty url.
        waitFor { screen.localImagesAdapter.data.singleOrNull()?.url?.isNotEmpty() == true }
        val uploaded = screen.localImagesAdapter.data.single().url
        assertNotEquals("-1", uploaded)

        binding.contentEditText.setText("my picture")
        // "my picture" has 10 characters, so the counter reads 10 against the 500 it shows as the
        // limit.
        assertEquals("10/500", binding.tvLimitNumber.text.toString())
        binding.tvPublish.performClick()
        waitFor { screen.isFinishing }
        val feed = SquareRecommondViewModel(backend.squareRepository())
        feed.fetchMoments(MomentListParam(1, 20, 0))
        val post = await(feed.momentsList).momentsDetailsList!!.first()
        assertEquals("my picture", post.textContent)
        // The post's imageUrls is read only after buildImageUrls has run on it.
        post.buildImageUrls()
        assertEquals(listOf(uploaded), post.imageUrls)
    }
}
