/*
 * onViewCreated fills the list from MessageManager, wires the unread badge and the scroll
 * listener, and only then registers with EventBus. onDestroyView unregisters, so events never
 * reach a fragment whose views are gone. The event handler, the scroll listener and toNewest all
 * read and reset the shared unread count. They all run on the main thread, so they never race over
 * it.
 */
package com.star.cosmo.room.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.setVisible
import com.star.cosmo.base.utils.EventBusUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.room.adapter.message.MessageMultiItemAdapter
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.databinding.RoomFragmentMessagePageBinding
import com.star.cosmo.room.utils.MessageManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The room's public chat: the messages kept by MessageManager, oldest first, then each RoomMsgEvent
 * as it is posted (type -100 clears the chat). The list follows new messages while it is at the
 * bottom; scrolled up, it counts them in tv_unRead_count, and a tap there goes to the newest.
 */
class MessagePageFragment : Fragment() {

    /**
     * Set in onCreateView. The EventBus handler reads it, which is safe only because registration
     * happens after the view exists and ends when the view is destroyed.
     */
    private lateinit var binding: RoomFragmentMessagePageBinding
    /**
     * Created with the fragment and reused if the view is recreated; setList in onViewCreated
     * replaces its content each time.
     */
    private val adapter = MessageMultiItemAdapter()
    /**
     * Messages added while the list was not at the bottom. Reaching the bottom by scrolling or
     * toNewest puts it back to 0.
     */
    private var unread = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomFragmentMessagePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // Reversed so that the newest message ends up last, where addData appends and toNewest
        // scrolls.
        adapter.setList(MessageManager.getInstance().getMessages().reversed())
        binding.tvUnReadCount.setVisible(false)
        binding.tvUnReadCount.setOnClickListener { toNewest() }
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false when nothing lies below, which includes a list
                // short enough to fit the screen.
                if (!recyclerView.canScrollVertically(1)) {
                    unread = 0
                    binding.tvUnReadCount.setVisible(false)
                }
            }
        })
        // Registered last so that no event arrives before the adapter and badge are set up.
        EventBusUtils.register(this)
    }

    override fun onDestroyView() {
        EventBusUtils.unRegister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMsgEvent(event: RoomMsgEvent) {
        if (event.type == -100) {
            // A null list empties the adapter.
            adapter.setList(null)
            return
        }
        // Read before adding. Once the new row exists the list can scroll further, so checking
        // afterwards would report "not at bottom" every time.
        val atBottom = !binding.rvList.canScrollVertically(1)
        // Null optional fields become "" or 0. event.num fills two of the entity's count
        // positions.
        adapter.addData(
            MessageEntity(
                event.userInfo, event.msg, event.giftUrl ?: "", event.num ?: 0, event.type,
                event.value ?: 0, event.num ?: 0, event.giftName ?: "", event.remark, event.subType,
                event.toUserId, event.isAllServerMsg, event.fromRoomID, event.boxType
            )
        )
        if (atBottom) {
            toNewest()
        } else {
            // While scrolled up, three events in a row show "3". The badge stays until the bottom
            // is reached or tapped.
            unread++
            binding.tvUnReadCount.text = "$unread"
            binding.tvUnReadCount.setVisible(true)
        }
    }

    private fun toNewest() {
        unread = 0
        binding.tvUnReadCount.setVisible(false)
        // itemCount - 1 is the last row, which is the newest message.
        binding.rvList.scrollToPosition(adapter.itemCount - 1)
    }
}
