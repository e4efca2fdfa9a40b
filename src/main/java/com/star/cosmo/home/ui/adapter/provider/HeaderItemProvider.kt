/*
 * Binds the home header row, whose three image views each pass a fixed code (1, 2 or 3) to the
 * optional onclick callback supplied by the host. It registers under view type 0, so the
 * multi-type adapter routes matching entities here. start2RandomRoom picks a random room from the
 * adapter entries after the first two, asks EnterRoomHelper to enter it, and opens the room screen
 * through ARouter when the helper's result is non-empty.
 */
package com.star.cosmo.home.ui.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.QuickMultipleEntity

/**
 * 首页头部
 */
class HeaderItemProvider(var onclick: ((Int) -> Unit)? = null) :
    BaseItemProvider<QuickMultipleEntity?>() {
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.home_item_header_view
    }

    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity?) {
        val ivDating = helper.getView<ImageView>(R.id.iv_dating)
        val ivMaskedChat = helper.getView<ImageView>(R.id.iv_masked_chat)
        val ivHostChat = helper.getView<ImageView>(R.id.iv_host_chat)

        // Listeners are set again on every bind, and if onclick is null the taps do nothing.
        ivDating.setOnClickListener { onclick?.invoke(1) }
        ivMaskedChat.setOnClickListener { onclick?.invoke(2) }
        ivHostChat.setOnClickListener { onclick?.invoke(3) }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: QuickMultipleEntity?,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: QuickMultipleEntity?,
        position: Int
    ): Boolean {
        // Returning true consumes the long press.
        return true
    }

    private fun start2RandomRoom() {
        val list = (getAdapter()?.data ?: mutableListOf())
        // The first two entries are skipped, so with two or fewer entries nothing happens.
        if (list.size > 2) {
            // subList is a view of the adapter's data, so shuffle reorders those positions in that
            // list itself.
            val data = list.subList(2, list.size)
            data.shuffle()
            // A missing entry or room falls back to room id 0.
            val roomId = data.first()?.room?.room_id ?: 0
            EnterRoomHelper.getInstance().startEnterRoom(
                ActivityUtils.getTopActivity() as FragmentActivity,
                roomId
            ) {
                if (it.isNotEmpty()) {
                    ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", roomId)
                        .navigation()
                }
            }

        }
    }
}
