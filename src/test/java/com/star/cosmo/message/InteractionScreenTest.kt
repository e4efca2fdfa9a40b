/*
 * Creates a post, then a like and a comment on it, through a SquareTestBackend that shares this
 * test's server. It then opens the interaction messages screen as the post's author. listed polls
 * the first tab's fragment until it holds both messages. The recreate test checks that the
 * fragment brought back from saved state lists them too.
 */
package com.star.cosmo.message

import android.os.Looper
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.message.ui.interaction.InteractionMessageActivity
import com.star.cosmo.square.SquareTestBackend
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.data.ThumbsupParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.OnStubServer

/** The interaction messages screen: a comment and a like on my post show on its first tab, the latest first. */
@RunWith(RobolectricTestRunner::class)
class InteractionScreenTest : OnStubServer() {

    @Test
    fun commentsAndLikesOnMyPostAreListed() {
        commentAndLikeMyPost()
        val screen = Robolectric.buildActivity(InteractionMessageActivity::class.java).setup().get()
        assertEquals(listOf("nice", "赞了你的动态"), listed(screen))
    }

    /** The system recreates the screen (its pages come back from their saved state): the first tab still lists them. */
    @Test
    fun aRecreatedScreenStillListsThem() {
        commentAndLikeMyPost()
        val controller = Robolectric.buildActivity(InteractionMessageActivity::class.java).setup()
        listed(controller.get())
        assertEquals(listOf("nice", "赞了你的动态"), listed(controller.recreate().get()))
    }

    private fun commentAndLikeMyPost() {
        // Built on this class's server, so the screen opened later reads the same store.
        val backend = SquareTestBackend(server)
        val me = backend.addUser("me")
        val other = backend.addUser("other")
        val square = backend.squareRepository()
        backend.loginAs(me)
        // Logged in as me, so the post is mine.
        runBlocking { square.postMoment(PublishMoment("mine", "", "1", 3, "")).collect {} }
        backend.loginAs(other)
        runBlocking {
            var postId = 0
            // Finds my post by its userId within the first page of 20.
            square.getMomentList(MomentListParam(1, 20, 0)).collect { postId = it.data!!.momentsDetailsList!!.first { p -> p.userId == me }.momentsId }
            // The like comes before the comment, so the comment is the latest and lists first.
            square.requestThumbsup(ThumbsupParam(postId, 1)).collect {}
            square.publishComment(PublishCommentParam("nice", postId, 0, 0)).collect {}
        }
        // Switches back to me, the author, whose screen receives both messages.
        backend.loginAs(me)
    }

    /** The messages the first tab (type 17) lists once loaded. */
    private fun listed(screen: InteractionMessageActivity): List<String?> {
        // Polls for up to 10 seconds, idling the main looper for 100 ms each round, until the page
        // holds two messages.
        var page: InteractionFragment? = null
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (page?.messages?.size ?: 0) < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Looked up again each round because a recreated screen brings back new fragment
            // instances.
            page = screen.supportFragmentManager.fragments.filterIsInstance<InteractionFragment>().firstOrNull { it.type == 17 }
            Thread.sleep(10)
        }
        // Throws if no type 17 page appeared in time.
        return page!!.messages.map { ((it as XMessage).attachObject as AttachBody).message }
    }
}
