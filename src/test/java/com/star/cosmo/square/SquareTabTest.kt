package com.star.cosmo.square

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.square.PostMomentCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SquareRecommendFragment
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.fetchMoments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.OnStubServer

/** The Square tab of the main screen: the feed from the server, newest first, and a like given on a row. */
@RunWith(RobolectricTestRunner::class)
class SquareTabTest : OnStubServer() {

    private lateinit var backend: SquareTestBackend

    @Before
    fun setUp() {
        backend = SquareTestBackend(server)
    }

    private fun publish(userId: Int, text: String) {
        backend.loginAs(userId)
        val viewModel = PublishPosterViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, PostMomentCoroutine(viewModel, PublishMoment(text, "", "1", 3, ""), null))
        await(viewModel.publishResult)
    }

    private fun serverFeed(): List<MomentsDetails> {
        val viewModel = SquareRecommondViewModel(backend.squareRepository())
        viewModel.fetchMoments(MomentListParam(1, 20, 0))
        return await(viewModel.momentsList).momentsDetailsList!!
    }

    @Test
    fun squareTabShowsTheFeedAndLikesAPost() {
        val me = backend.addUser("me")
        publish(backend.addUser("other"), "older")
        publish(me, "hello square")
        backend.loginAs(me)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        var feed: SquareRecommendFragment? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (feed?.recommendAdapter?.data?.size ?: 0) < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().firstOrNull()
            Thread.sleep(10)
        }
        assertEquals(listOf("hello square", "older"), feed!!.recommendAdapter.data.map { it.textContent })

        // The like shows at once and is sent a second later.
        val row = feed.mBinding.recyerview.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.likePanel).performClick()
        assertTrue(feed.recommendAdapter.data[1].isAlreadyLike)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val end2 = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end2 && serverFeed()[1].thumbsupCount == 0) Thread.sleep(20)
        assertEquals(1, serverFeed()[1].thumbsupCount)
    }
}
