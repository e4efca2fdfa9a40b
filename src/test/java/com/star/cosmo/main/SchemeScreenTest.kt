/*
 * Starts SchemeActivity with a deep link and reads the next started activity from Robolectric's
 * shadow application. The path after the host names the page, and each query parameter becomes an
 * extra.
 */
package com.star.cosmo.main

import android.content.Intent
import android.net.Uri
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.ui.SchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link opens the page its path names, with its query as the page's extras, and closes itself. */
@RunWith(RobolectricTestRunner::class)
class SchemeScreenTest {

    @Test
    fun aDeepLinkOpensItsPageWithTheQueryAsExtras() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(app, SchemeActivity::class.java)
            .setData(Uri.parse("cosmo://open/module_main/GiftWallActivity?extraCommon=7&from=push"))
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GiftWallActivity::class.java.name, opened.component!!.className)
        // getIntExtra returns 7 rather than the -1 default, so the query value is put as an Int,
        // while "from" stays a String.
        assertEquals(7, opened.getIntExtra("extraCommon", -1))
        assertEquals("push", opened.getStringExtra("from"))
        // The link activity finishes itself once the page is started.
        assertTrue(scheme.isFinishing)
    }
}
