/*
 * Opens the report screen through its ARouter route, as callers elsewhere do, and checks that the
 * started intent names ReportActivity. It then builds that activity from the same intent. Finally
 * it checks that its adapter fills with 15 reasons and that the first laid-out row reads "A".
 */
package com.star.cosmo.common

import start.OnStubServer.Companion.waitFor
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.ui.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The report screen, opened by its route as other screens open it: it lists the reasons to pick from. */
@RunWith(RobolectricTestRunner::class)
class ReportScreenTest {

    @Test
    fun reportScreenListsTheReasons() {
        val app = RuntimeEnvironment.getApplication()
        // With the Application as context, the start is recorded on the shadow application rather
        // than shown, so the intent can be taken from it next.
        ARouter.getInstance().build(RouteUrl.Common.ReportActivity).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The reasons arrive after setup; waitFor polls until the adapter holds any, then the
        // exact count is checked.
        waitFor { screen.adapter.itemCount != 0 }
        assertEquals(15, screen.adapter.itemCount)
        val list = (screen.mBinding as app.binding.ScrollTitleBinding).recyclerView
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("A", row.findViewById<TextView>(R.id.tv_text).text.toString())
    }
}
