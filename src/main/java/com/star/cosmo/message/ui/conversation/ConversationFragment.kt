/*
 * Wires three entry rows and the conversation list when the view is created, then refetches the IM
 * conversation list on every resume; the SDK callback replaces the adapter's whole list. Tapping a
 * row opens a one-to-one chat through the router, keyed by that conversation's userID. The adapter
 * lives as long as the fragment, so rows persist until the next successful fetch.
 */
package com.star.cosmo.message.ui.conversation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.message.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The main screen's message tab: entries to the interaction messages, the official notices and the
 * system messages, above this user's IM conversations, the latest first.
 */
@Route(path = "/module_message/ConversationFragment")
class ConversationFragment : Fragment(R.layout.message_fragment_conversation) {

    val adapter = ConversationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.interactionEntry).setOnClickListener { open("/module_message/InteractionMessageActivity") }
        view.findViewById<View>(R.id.noticeEntry).setOnClickListener { open("/module_message/NoticeMessageActivity") }
        view.findViewById<View>(R.id.systemEntry).setOnClickListener { open("/module_message/NoticeMessageActivity") }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The position indexes the adapter's current list, which loadConversations replaces
        // wholesale, so it matches the row that was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", adapter.getItem(position).userID)
                .navigation(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    fun loadConversations() {
        // Starts at sequence 0 and asks for up to 100 conversations in one call.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // setList swaps in the new list and refreshes the view, so an empty result clears
                // every row.
                adapter.setList(result.conversationList)
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("ConversationFragment", "getConversationList $code $desc")
            }
        })
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation(requireActivity())
    }

    class ConversationAdapter : BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.message_item_conversation) {
        override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
            holder.getView<TextView>(R.id.username).text = item.showName
            // Only text messages show their words; a last message of another kind, or no last
            // message, leaves the line empty.
            holder.getView<TextView>(R.id.content).text = item.lastMessage?.textElem?.text.orEmpty()
            // The SDK timestamp is in seconds, so it is scaled to milliseconds: 120 s becomes
            // 120000 ms. With no last message, 0 ms is used.
            holder.getView<TextView>(R.id.timeLine).text =
                TimeUtils.getFriendlyTimeSpanByNow((item.lastMessage?.timestamp ?: 0L) * 1000L)
            val unread = holder.getView<TextView>(R.id.unread)
            // Zero unread hides the badge; 5 shows "5", and 150 shows "99+", so the badge text is
            // at most three characters.
            unread.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            unread.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
        }
    }
}
