/*
 * Follows an author from a row of the Square feed in MainActivity and checks that the following
 * page lists only that author's posts. Two authors publish through PublishPosterViewModel before
 * me opens the main screen. After the tap on the follow button the test waits until the stub
 * server's store records the follow, then switches the Square fragment's own pager to its second
 * page and waits for that page's fragment to have rows.
 */
package com.star.cosmo.square

import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.square.PostMomentCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SqaureAttentionFragment
import com.star.cosmo.square.ui.SquareFragment
import com.star.cosmo.square.ui.SquareRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.OnStubServer

/** The Square tab's following page: an author followed from a row of the feed, and only their posts. */
@RunWith(RobolectricTestRunner::class)
class SquareFollowingTabTest : OnStubServer() {

    /**
     * Logs in as userId and waits for the publish result, so the post is on the server before any
     * screen loads.
     */
    private fun publish(backend: SquareTestBackend, userId: Int, text: String) {
        backend.loginAs(userId)
        val viewModel = PublishPosterViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, PostMomentCoroutine(viewModel, PublishMoment(text, "", "1", 3, ""), null))
        await(viewModel.publishResult)
    }

    /** Runs the main looper until [what] gives a value, for 20 s at most. */
    private fun <T> waitFor(what: () -> T?): T {
        // Each round gives the looper 100 ms and then asks again; past 20 s one last call is made,
        // and a null there throws NullPointerException.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(10)
        }
        return what()!!
    }

    @Test
    fun followingTabListsTheAuthorsFollowedFromTheFeed() {
        val backend = SquareTestBackend(server)
        val me = backend.addUser("me")
        publish(backend, backend.addUser("followed"), "from followed")
        publish(backend, backend.addUser("stranger"), "from stranger")
        backend.loginAs(me)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        val feed = waitFor {
            // The following page's fragment is left out, so the feed found is the recommend one,
            // taken once it lists both posts.
            main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>()
                .firstOrNull { it !is SqaureAttentionFragment && it.recommendAdapter.data.size == 2 }
        }
        // The follow button of the followed author's row.
        val row = feed.recommendAdapter.data.indexOfFirst { it.textContent == "from followed" }
        feed.mBinding.recyerview.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvFollowState).performClick()
        val followed = feed.recommendAdapter.data[row].userId
        // takeIf turns false into null, so waitFor keeps polling until the store holds the follow.
        waitFor { server.store.follows(me).contains(followed).takeIf { it } }

        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        // Page 1 of the Square fragment's own pager holds SqaureAttentionFragment.
        square.mBinding.viewPager.currentItem = 1
        val following = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<SqaureAttentionFragment>()
                .firstOrNull { it.recommendAdapter.data.isNotEmpty() }
        }
        // The stranger's post must be missing, and the followed author's post must be the only
        // row.
        assertEquals(listOf("from followed"), following.recommendAdapter.data.map { it.textContent })
    }
}
