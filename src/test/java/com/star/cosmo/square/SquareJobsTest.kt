/*
 * Runs the square's view-model jobs straight against a backend with no screen: publishing, the
 * recommend and following feeds, likes, comments, deletion and blocking. Each case acts as a user
 * by calling loginAs before a job, launches the job through ViewModelLaunch or a view-model
 * extension, and reads the outcome with await from the LiveData or callback that the job fills.
 * Results are then checked by fetching the feed or comment list again, so the server's state is
 * what gets asserted.
 */
package com.star.cosmo.square

import androidx.lifecycle.MutableLiveData
import app.square.CommentAddBacklistCoroutine
import app.square.DeleteCommentTask
import app.square.DeleteMomentTask
import app.square.PostMomentCoroutine
import app.square.PublishCommentCoroutine
import app.square.commentLikeCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.addAttention
import com.star.cosmo.square.ui.fetchAttentionMoments
import com.star.cosmo.square.ui.fetchMoments
import com.star.cosmo.square.ui.likePanelAction
import com.star.cosmo.square.ui.loadComments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SquareJobsTest {
    private lateinit var backend: SquareTestBackend
    private var me = 0
    private var other = 0

    @Before
    fun setUp() {
        // Unlike the screen tests, this backend is built with no server passed in and is stopped
        // after each case.
        backend = SquareTestBackend()
        me = backend.addUser("me")
        other = backend.addUser("other")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Asserts code 200 on the publish reply, then looks the post up in the author's own feed to
     * return its momentsId; the author stays logged in afterwards.
     */
    private fun publish(userId: Int, text: String): Int {
        backend.loginAs(userId)
        val viewModel = PublishPosterViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, PostMomentCoroutine(viewModel, PublishMoment(text, "", "1", 3, ""), null))
        assertEquals(200, (await(viewModel.publishResult) as BaseResponse<*>).code)
        return feed(userId).first { it.textContent == text }.momentsId
    }

    /**
     * Logs in as userId first, so every call switches the acting user to the feed's reader.
     */
    private fun feed(userId: Int): List<MomentsDetails> {
        backend.loginAs(userId)
        val viewModel = SquareRecommondViewModel(backend.squareRepository())
        viewModel.fetchMoments(MomentListParam(1, 20, 0))
        return await(viewModel.momentsList).momentsDetailsList!!
    }

    /**
     * A callback whose success handler does nothing; await reads the response it receives,
     * including a refusal's code.
     */
    private fun <T> callback(): LiveRequestCallback<T> = object : LiveRequestCallback<T>() {
        override fun onSuccessful(response: BaseResponse<T>) {}
    }

    @Test
    fun publishedPostLeadsTheFeedAsMine() {
        // other posts before me, so newest first puts me's post ahead of other's.
        publish(other, "older")
        publish(me, "hello square")
        val posts = feed(me)
        assertEquals(listOf("hello square", "older"), posts.map { it.textContent })
        // isMine follows the reader: true for me's own post, false for other's.
        assertTrue(posts[0].isMine)
        assertFalse(posts[1].isMine)
    }

    @Test
    fun followingFeedListsOnlyFollowedAuthors() {
        publish(other, "from other")
        backend.loginAs(me)
        val viewModel = SquareRecommondViewModel(backend.squareRepository())
        viewModel.fetchAttentionMoments(MomentListParam(1, 20, 0))
        // Before any follow, the following feed is empty.
        assertTrue(await(viewModel.momentsList).momentsDetailsList!!.isEmpty())
        viewModel.addAttention(AddAttentionParam(1, other))
        await(viewModel.deleteResult)
        // Cleared so the next await returns the refetched list, not the empty one from before.
        viewModel.momentsList.value = null
        viewModel.fetchAttentionMoments(MomentListParam(1, 20, 0))
        assertEquals(listOf("from other"), await(viewModel.momentsList).momentsDetailsList!!.map { it.textContent })
        // me has posted nothing here, so the recommend feed's only post is other's, now marked as
        // followed.
        assertTrue(feed(me)[0].isAlreadyFollow)
    }

    @Test
    fun likeTogglesOnAndOff() {
        publish(other, "like me")
        backend.loginAs(me)
        val viewModel = SquareRecommondViewModel(backend.squareRepository())
        val post = feed(me)[0]
        // The post's local like state is updated before likePanelAction sends it; after the second
        // update and send, the server's count goes from 1 back to 0.
        post.thumbsupUpdate()
        viewModel.likePanelAction(post)
        await(viewModel.followResult)
        assertEquals(1, feed(me)[0].thumbsupCount)
        assertTrue(feed(me)[0].isAlreadyLike)
        post.thumbsupUpdate()
        // Cleared so the second await waits for the unlike's reply instead of returning the
        // like's.
        viewModel.followResult.value = null
        viewModel.likePanelAction(post)
        await(viewModel.followResult)
        assertEquals(0, feed(me)[0].thumbsupCount)
    }

    @Test
    fun commentsAreAddedLikedAndListed() {
        val postId = publish(other, "talk")
        backend.loginAs(me)
        val viewModel = CommentViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, PublishCommentCoroutine(viewModel, PublishCommentParam("first!", postId, 0, 0), null))
        // The comment's publish is awaited on likeResult, and the comment like below on
        // deleteResult.
        await(viewModel.likeResult)
        viewModel.loadComments(CommentListParam(postId, 1, 120))
        val comment = await(viewModel.commentList).commentList!!.single()
        assertEquals("first!", comment.commentContent)
        // me wrote the comment, so commentOwnerIsMe holds for the logged-in reader.
        assertTrue(comment.commentOwnerIsMe())
        ViewModelLaunch.launch(viewModel) { commentLikeCoroutine(viewModel, CommentLikeParam(comment.commentId, 1)) }
        await(viewModel.deleteResult)
        viewModel.commentList.value = null
        viewModel.loadComments(CommentListParam(postId, 1, 120))
        assertTrue(await(viewModel.commentList).commentList!!.single().isAlreadyLike)
        // The feed's commentCount for the post counts the one comment.
        assertEquals(1, feed(me)[0].commentCount)
    }

    @Test
    fun onlyTheAuthorDeletesAPost() {
        val postId = publish(other, "mine only")
        backend.loginAs(me)
        val viewModel = CommentViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, DeleteMomentTask(viewModel, postId, null))
        // me is not the author, so this delete ends on loadError; the same job run as other ends
        // on replyResult and leaves other's feed empty.
        await(viewModel.loadError)
        backend.loginAs(other)
        ViewModelLaunch.launch(viewModel, DeleteMomentTask(viewModel, postId, null))
        await(viewModel.replyResult)
        assertTrue(feed(other).isEmpty())
    }

    @Test
    fun commentIsDeletedByItsAuthorOrThePostAuthorOnly() {
        val postId = publish(other, "post")
        val third = backend.addUser("third")
        backend.loginAs(me)
        val viewModel = CommentViewModel(backend.squareRepository())
        ViewModelLaunch.launch(viewModel, PublishCommentCoroutine(viewModel, PublishCommentParam("hi", postId, 0, 0), null))
        await(viewModel.likeResult)
        viewModel.loadComments(CommentListParam(postId, 1, 120))
        val commentId = await(viewModel.commentList).commentList!!.single().commentId
        // third wrote neither the comment nor the post, so the delete is refused with code 100;
        // other, the post's author, gets 200.
        backend.loginAs(third)
        val refused = callback<Empty>()
        ViewModelLaunch.launch(viewModel, DeleteCommentTask(viewModel, postId, commentId, refused, null))
        assertEquals(100, (await(refused) as BaseResponse<*>).code)
        backend.loginAs(other)
        val done = callback<Empty>()
        ViewModelLaunch.launch(viewModel, DeleteCommentTask(viewModel, postId, commentId, done, null))
        assertEquals(200, (await(done) as BaseResponse<*>).code)
    }

    @Test
    fun blockedAuthorsPostsLeaveTheFeed() {
        publish(other, "noise")
        publish(me, "mine")
        backend.loginAs(me)
        val viewModel = CommentViewModel(backend.squareRepository())
        val blocked = callback<Empty>()
        ViewModelLaunch.launch(viewModel, CommentAddBacklistCoroutine(viewModel, other, blocked, null))
        assertEquals(200, (await(blocked) as BaseResponse<*>).code)
        // After blocking other, me's feed keeps only me's own post.
        assertEquals(listOf("mine"), feed(me).map { it.textContent })
    }
}
