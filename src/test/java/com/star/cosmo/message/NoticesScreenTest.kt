/*
 * Checks the notices screen against the stub server that OnStubServer provides. Each case logs a
 * user in through SquareTestBackend and adds notices to the server store before opening
 * NoticeMessageActivity, because the screen starts loading as soon as it is set up. The cases then
 * poll the list adapter until the expected rows arrive and check the order and paging of the
 * titles.
 */
package com.star.cosmo.message

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.star.cosmo.square.SquareTestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.MessageHandlers
import java.time.Duration
import start.OnStubServer

/** The official notices screen lists the operator's notices, the newest first, 20 a page. */
@RunWith(RobolectricTestRunner::class)
class NoticesScreenTest : OnStubServer() {

    private fun open(): BaseQuickAdapter<*, *> {
        val screen = Robolectric.buildActivity(NoticeMessageActivity::class.java).setup().get()
        return screen.findViewById<RecyclerView>(cn.renbetia.melody.R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
    }

    /**
     * The `!!` throws if a row has no noticeItem.
     */
    private fun titles(adapter: BaseQuickAdapter<*, *>) = adapter.data.map { (it as NoticeBean).noticeItem!!.title }

    /**
     * Polls for up to 10 seconds. Each round runs 100 ms of queued main-looper work and then
     * sleeps 10 ms of real time so background calls can answer. On timeout it returns quietly, and
     * the next assertion reports the failure.
     */
    private fun waitForRows(adapter: BaseQuickAdapter<*, *>, count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && adapter.data.size < count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun noticesScreenListsTheNewestFirst() {
        val backend = SquareTestBackend(server)
        backend.loginAs(backend.addUser("reader"))
        MessageHandlers.addNotice(server.store, "维护通知", "今晚维护")
        MessageHandlers.addNotice(server.store, "新功能", "广场上线")

        val adapter = open()
        waitForRows(adapter, 2)
        assertEquals(listOf("新功能", "维护通知"), titles(adapter).take(2))
    }

    @Test
    fun theEndOfTheListLoadsTheNextPage() {
        val backend = SquareTestBackend(server)
        backend.loginAs(backend.addUser("reader"))
        // 21 notices, 公告0 to 公告20: the first page of 20 leaves exactly one, 公告0, for the second
        // page.
        repeat(21) { MessageHandlers.addNotice(server.store, "公告$it", "") }

        val adapter = open()
        waitForRows(adapter, 20)
        // Newest first, so the last one added, 公告20, heads the first page.
        assertEquals("公告20", titles(adapter)[0])
        // Starts the load-more step the same way reaching the end of the list would.
        adapter.loadMoreModule.loadMoreToLoading()
        waitForRows(adapter, 21)
        // Row 21, after the first page of 20, must be 公告0.
        assertEquals(true, "公告0" in titles(adapter).drop(20))
    }
}
