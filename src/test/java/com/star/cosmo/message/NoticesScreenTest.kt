package com.star.cosmo.message

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.message.data.bean.NoticeItem
import com.star.cosmo.message.ui.system.SystemMessageActivity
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

/** The official notices screen lists the operator's notices, the newest first. */
@RunWith(RobolectricTestRunner::class)
class NoticesScreenTest : OnStubServer() {

    @Test
    fun noticesScreenListsTheNewestFirst() {
        val backend = SquareTestBackend(server)
        backend.loginAs(backend.addUser("reader"))
        MessageHandlers.addNotice(server.store, "维护通知", "今晚维护")
        MessageHandlers.addNotice(server.store, "新功能", "广场上线")

        val screen = Robolectric.buildActivity(SystemMessageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(cn.renbetia.melody.R.id.recyclerView)
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as NoticeItem).title } }
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && rows().size < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(listOf("新功能", "维护通知"), rows())
    }
}
