package com.star.cosmo.square

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.square.PostMomentCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.bean.UserInfoBean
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
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.OnStubServer
import start.Screens

/** The Square tab of the main screen: the feed from the server, newest first, and a like given on a row. */
// The IM stand-in puts an earlier login offline when another user logs in, and the app logs out on that: the case that
// logs in with an IM signature runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** The Square page of [main] once it lists two posts. */
    private fun feedOf(main: MainActivity): SquareRecommendFragment {
        var feed: SquareRecommendFragment? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (feed?.recommendAdapter?.data?.size ?: 0) < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().firstOrNull()
            Thread.sleep(10)
        }
        return feed!!
    }

    @Test
    fun squareTabShowsTheFeedAndLikesAPost() {
        val me = backend.addUser("me")
        publish(backend.addUser("other"), "older")
        publish(me, "hello square")
        backend.loginAs(me)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        val feed = feedOf(main)
        assertEquals(listOf("hello square", "older"), feed.recommendAdapter.data.map { it.textContent })

        // The like shows at once and is sent a second later.
        val row = feed.mBinding.recyerview.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.likePanel).performClick()
        assertTrue(feed.recommendAdapter.data[1].isAlreadyLike)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val end2 = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end2 && serverFeed()[1].thumbsupCount == 0) Thread.sleep(20)
        assertEquals(1, serverFeed()[1].thumbsupCount)
    }

    /** A finger drags [list] up by 150 px, slowly, and lifts. */
    private fun swipeUp(list: View) {
        val seen = Rect().also { list.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        for (step in 0..6) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val touch = MotionEvent.obtain(t, t + step * 50L, action, seen.exactCenterX(), seen.exactCenterY() - step * 25f, 0)
            list.rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
    }

    @Test
    fun tappedLikeReachesTheServerThoughTheFeedStopsScrolling() {
        val me = backend.addUser("me")
        publish(backend.addUser("other"), "first")
        publish(backend.addUser("third"), "second")
        // Without an IM signature: the main screen's IM login would put the first case's user offline and log out.
        logInWithToken(server.store.user(me), UserInfoBean(me, "", "me", "", 0, 0, false, false, 1))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        val feed = feedOf(main)
        val list = feed.mBinding.recyerview
        // The pager slides to the Square page only while the window is drawn.
        val frame = Bitmap.createBitmap(list.rootView.width, list.rootView.height, Bitmap.Config.ARGB_8888)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.rootView.draw(Canvas(frame)) }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.likePanel))
        assertTrue(feed.recommendAdapter.data[0].isAlreadyLike)
        // Within the second the like waits, the user drags the list and lets go.
        swipeUp(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val end2 = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end2 && serverFeed()[0].thumbsupCount == 0) Thread.sleep(20)
        assertEquals(1, serverFeed()[0].thumbsupCount)
        controller.pause().stop().destroy()
    }
}
