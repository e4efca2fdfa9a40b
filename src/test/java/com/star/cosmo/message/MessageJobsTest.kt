/*
 * Tests the message module's view models against a new SquareTestBackend for each test, with
 * square actions creating the messages. messageRepository builds a MessageRepository from its
 * factory and injects an API on the backend's Retrofit. Each job runs through
 * ViewModelLaunch.launch with a task object, and its result is read with await on the LiveData or
 * callback it fills. The last test sets an IM configuration, logs in twice, and checks that a kick
 * from another device starts exactly one activity and clears the session.
 */
package com.star.cosmo.message

import app.viewmodel.ViewModelLaunch
import com.tencent.imsdk.v2.V2TIMManager
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.cos.ThirdPartyConfig
import com.star.cosmo.common.CommonApplicationProxy
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.data.bean.MessageRepository
import com.star.cosmo.message.data.bean.MessageRepository_Factory
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector
import com.star.cosmo.message.di.DIMessageNetModule
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.square.SquareTestBackend
import com.star.cosmo.square.SquareTestBackend.Companion.await
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.addAttention
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.message.data.bean.InterationListParam
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.data.ThumbsupParam
import interactionsupport.LoadInteractionsTask
import message.interaction.CheckUnreadMessagesCoroutine
import noticesupport.LoadNoticesTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MessageHandlers

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    private lateinit var backend: SquareTestBackend
    private var me = 0
    private var other = 0

    @Before
    fun setUp() {
        // A new backend for each test, so users and messages never carry over; tearDown stops it.
        backend = SquareTestBackend()
        me = backend.addUser("me")
        other = backend.addUser("other")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * No dependency graph runs here, so the factory's instance gets its API by hand.
     */
    private fun messageRepository(): MessageRepository = MessageRepository_Factory.newInstance().also {
        MessageRepository_MembersInjector.injectApi(it, DIMessageNetModule().provideMessageApiService(backend.retrofit))
    }

    @Test
    fun aNewFollowerLeavesAnUnreadFollowMessage() {
        backend.loginAs(other)
        val square = SquareRecommondViewModel(backend.squareRepository())
        // The other user follows me, and that result is awaited on deleteResult before switching
        // users.
        square.addAttention(AddAttentionParam(1, me))
        await(square.deleteResult)
        backend.loginAs(me)
        val viewModel = SystemMessageViewModel(messageRepository())
        val unread = object : LiveRequestCallback<Int>() {
            override fun onSuccessful(response: BaseResponse<Int>) {}
        }
        // The callback's own handler does nothing. await reads the response it receives, whose
        // data is the unread count: 1, for the single follow.
        ViewModelLaunch.launch(viewModel, CheckUnreadMessagesCoroutine(viewModel, unread, null))
        assertEquals(1, (await(unread) as BaseResponse<*>).data)
    }

    @Test
    fun commentsAndLikesReachThePostsAuthor() {
        backend.loginAs(me)
        val square = backend.squareRepository()
        val postId = kotlinx.coroutines.runBlocking {
            square.postMoment(PublishMoment("mine", "", "1", 3, "")).collect {}
            backend.loginAs(other)
            // As the other user, the only post in the list is mine, so single finds it.
            square.getMomentList(com.star.cosmo.square.data.MomentListParam(1, 20, 0)).let { flow ->
                var id = 0
                flow.collect { id = it.data!!.momentsDetailsList!!.single().momentsId }
                id
            }
        }
        kotlinx.coroutines.runBlocking {
            square.requestThumbsup(ThumbsupParam(postId, 1)).collect {}
            square.publishComment(PublishCommentParam("nice", postId, 0, 0)).collect {}
        }
        backend.loginAs(me)
        val viewModel = SystemMessageViewModel(messageRepository())
        // Type 17 is the interaction list that the screen's first tab shows.
        ViewModelLaunch.launch(viewModel, LoadInteractionsTask(viewModel, InterationListParam(17), null))
        val messages = await(viewModel.messages2)
        // Latest first: the comment came after the like.
        assertEquals(listOf("nice", "赞了你的动态"), messages.map { (it.attachObject as AttachBody).message })
        assertEquals(other, (messages[0].attachObject as AttachBody).fromUserId.userId)
        assertEquals(postId, (messages[0].attachObject as AttachBody).momentsId)
    }

    @Test
    fun noticesArePagedWithTheirEnd() {
        // 21 notices make a first page of 20 that opens with the latest, 公告20, and a second page
        // holding only 公告0, where the end flag turns true.
        repeat(21) { MessageHandlers.addNotice(backend.server.store, "公告$it", "") }
        backend.loginAs(me)
        val viewModel = NoticeMessageViewModel(messageRepository())
        ViewModelLaunch.launch(viewModel, LoadNoticesTask(viewModel, 1, null))
        val first = await(viewModel.notices)
        assertEquals(false, first.first)
        assertEquals("公告20", first.second[0].noticeItem!!.title)
        // Cleared so that the next await waits for page 2 instead of returning page 1.
        viewModel.notices.value = null
        ViewModelLaunch.launch(viewModel, LoadNoticesTask(viewModel, 2, null))
        val second = await(viewModel.notices)
        assertEquals(true, second.first)
        assertEquals(listOf("公告0"), second.second.map { it.noticeItem!!.title })
    }

    @Test
    fun aKickOfflineLogsOutAndGoesToTheSplashOnce() {
        val saved = CommonApplicationProxy.thirdPartyConfig
        CommonApplicationProxy.thirdPartyConfig = com.google.gson.Gson().fromJson(
            """{"Im":{"dev":{"appid":1},"online":{"appid":1}}}""", ThirdPartyConfig::class.java)
        // Starts with IM logged out.
        V2TIMManager.getInstance().logout()
        // Stores a session for me without notifying listeners.
        UserSessionManager.getInstance().saveUserInfoNoListener(LoginUserInfoBean("t", "sig", "1",
            UserInfoBean(me, "", "me", "", 1, 1, true, false, 0), null))
        // Each login (the app logs in to IM on every LoginEvent) before the kick.
        ImAndTrtcLogin.initIMSDK()
        ImAndTrtcLogin.initIMSDK()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the activities started before the kick, so only those it causes are counted.
        while (app.nextStartedActivity != null) Unit
        // Logging in from elsewhere kicks this session, and the idle lets the kick handling run.
        V2TIMManager.getInstance().login("another device")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = generateSequence { app.nextStartedActivity }.toList()
        // Restores the configuration and logs out before asserting, so a failed assertion leaves
        // no IM state for other tests.
        CommonApplicationProxy.thirdPartyConfig = saved
        V2TIMManager.getInstance().logout()
        // Exactly one start, even after two logins, and the session is cleared.
        assertEquals(1, started.size)
        assertEquals(null, UserSessionManager.getInstance().userInfo)
    }
}
