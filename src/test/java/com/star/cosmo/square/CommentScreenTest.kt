/*
 * Drives the post detail screen against the stub server through SquareTestBackend, with two users
 * made fresh for each case. Posts are created through the same view models the app uses, then read
 * back from the reader's feed, so the screen gets the object a feed row would carry. The screen is
 * opened either straight from that object, serialized as an extra, or by tapping the row in
 * MainActivity's Square tab and replaying the intent that tap started. Each case then acts on the
 * screen and checks the result both on screen and with a fresh request to the server.
 */
package com.star.cosmo.square

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.square.PostMomentCoroutine
import app.square.PublishCommentCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SquareRecommendFragment
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.fetchMoments
import com.star.cosmo.square.ui.loadComments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import start.OnStubServer

/** The comment screen, opened from a feed row with the post as its extra: comments, and the post's more menu. */
@RunWith(RobolectricTestRunner::class)
class CommentScreenTest : OnStubServer() {

    private lateinit var backend: SquareTestBackend
    private var me = 0
    private var other = 0

    @Before
    fun setUp() {
        // A backend over this class's stub server; me and other are registered before every case,
        // so each test starts with both accounts.
        backend = SquareTestBackend(server)
        me = backend.addUser("me")
        other = backend.addUser("other")
    }

    /** [author]'s new post as [reader]'s feed gives it. */
    private fun post(author: Int, text: String, reader: Int): MomentsDetails {
        // The author publishes first, then the reader fetches the feed, so fields that depend on
        // who reads, such as isMine, come as the reader sees them.
        backend.loginAs(author)
        val publisher = PublishPosterViewModel(backend.squareRepository())
        ViewModelLaunch.launch(publisher, PostMomentCoroutine(publisher, PublishMoment(text, "", "1", 3, ""), null))
        await(publisher.publishResult)
        backend.loginAs(reader)
        val feed = SquareRecommondViewModel(backend.squareRepository())
        feed.fetchMoments(MomentListParam(1, 20, 0))
        // Picks the post by its text; first fails if the fetched page does not hold it.
        return await(feed.momentsList).momentsDetailsList!!.first { it.textContent == text }
    }

    /** The screen as a feed row's click opens it. */
    private fun open(moments: MomentsDetails): CommentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentActivity::class.java)
            .putExtra("extraMomentsDetail", moments.toJson())
        return Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
    }

    /** The screen as a tap on the post's row in the Square tab's feed opens it. */
    private fun openFromFeed(text: String): CommentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the main pager is the Square tab, and the feed fragment is looked up only
        // after switching to it.
        main.findViewById<ViewPager>(com.star.cosmo.main.R.id.view_pager).currentItem = 1
        var feed: SquareRecommendFragment? = null
        // The fragment and its rows appear only as the looper runs, so the lookup is repeated
        // inside waitFor until a row with the text is loaded.
        waitFor {
            feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().firstOrNull()
            feed?.recommendAdapter?.data?.any { it.textContent == text } == true
        }
        val row = feed!!.recommendAdapter.data.indexOfFirst { it.textContent == text }
        // The row's click starts the comment screen through the application; that intent is taken
        // next and built into the activity, so the case sees exactly the extras the feed puts in.
        feed!!.mBinding.recyerview.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
        return Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
    }

    private fun waitFor(what: () -> Boolean) {
        // Advances the main looper in 100 ms steps and sleeps 10 ms so work on other threads can
        // post back; after 10 s it stops, and the closing assertTrue checks once more so a timeout
        // fails the case.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !what()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    private fun serverComments(postId: Int): List<String> {
        // A separate view model reads the comments straight from the server, apart from what the
        // screen's adapter shows.
        val viewModel = CommentViewModel(backend.squareRepository())
        viewModel.loadComments(CommentListParam(postId, 1, 120))
        return await(viewModel.commentList).commentList.orEmpty().map { it.commentContent }
    }

    /** Taps the more button and the menu's option [label]. */
    private fun chooseMore(screen: CommentActivity, label: String) {
        screen.binding.cardItem.ivMore.performClick()
        val menu = ShadowDialog.getLatestDialog()
        // The option list and its rows come from the melody module's R class, not the square
        // module's.
        val options = menu.findViewById<RecyclerView>(cn.renbetia.melody.R.id.rv_list)
        // A RecyclerView creates its child rows only during layout, so it is measured and laid out
        // before its children are searched for the label.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        val row = (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(cn.renbetia.melody.R.id.text_view).text == label }
        row.performClick()
        // Runs the work the click posted to the main looper before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun commentsAreListedAndAdded() {
        val moments = post(other, "talk", me)
        backend.loginAs(other)
        val viewModel = CommentViewModel(backend.squareRepository())
        // other comments before me opens the screen, so the screen must show one comment as soon
        // as it loads.
        ViewModelLaunch.launch(viewModel, PublishCommentCoroutine(viewModel, PublishCommentParam("first!", moments.momentsId, 0, 0), null))
        await(viewModel.likeResult)
        backend.loginAs(me)

        val screen = open(moments)
        waitFor { screen.commentAdapter.data.size == 1 }
        screen.binding.inputContent.setText("me too")
        screen.binding.sendBtn.performClick()
        waitFor { screen.commentAdapter.data.size == 2 }
        assertEquals(setOf("first!", "me too"), screen.commentAdapter.data.map { it.commentContent }.toSet())
        // moments was read before the first comment was posted, so the card counts from the
        // extra's commentCount plus the one sent here: with 0 in the extra it shows 1 while the
        // server holds two comments.
        assertEquals((moments.commentCount + 1).toString(), screen.binding.cardItem.tvComment.text.toString())
        // Compared as sets, since the test does not fix the order of comments.
        assertEquals(setOf("first!", "me too"), serverComments(moments.momentsId).toSet())
    }

    @Test
    fun authorDeletesThePostFromTheMoreMenu() {
        // me both writes and reads the post, so the screen opens on the logged-in user's own post.
        val moments = post(me, "to delete", me)
        val screen = openFromFeed("to delete")
        chooseMore(screen, "删除")
        // The screen finishes after the deletion; the feed fetched afterwards confirms the server
        // dropped the post.
        waitFor { screen.isFinishing }
        val feed = SquareRecommondViewModel(backend.squareRepository())
        feed.fetchMoments(MomentListParam(1, 20, 0))
        assertTrue(await(feed.momentsList).momentsDetailsList.orEmpty().none { it.momentsId == moments.momentsId })
    }

    @Test
    fun othersPostIsReportedOrItsAuthorBlocked() {
        // The post is other's, so the menu is the one shown for another user's post.
        val moments = post(other, "noise", me)
        val screen = open(moments)
        chooseMore(screen, "举报")
        val report = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
        // The report screen gets the post id, a type of 2 and the author's id as query parameters
        // at the end of its url extra.
        assertTrue(report.getStringExtra("url")!!.endsWith("?reportId=${moments.momentsId}&type=2&userId=$other"))

        chooseMore(screen, "拉黑")
        val feed = SquareRecommondViewModel(backend.squareRepository())
        // Blocking reaches the server in the background, so each round clears momentsList, so that
        // await returns this round's answer, and fetches again until no post by other remains.
        waitFor {
            feed.momentsList.value = null
            feed.fetchMoments(MomentListParam(1, 20, 0))
            await(feed.momentsList).momentsDetailsList.orEmpty().none { it.userId == other }
        }
    }
}
