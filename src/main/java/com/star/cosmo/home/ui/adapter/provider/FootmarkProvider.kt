/*
 * Binds the footmark row (view type 1) of the home list. The room button enters the user's own
 * room only when isAlive is set and myRoomId is known; otherwise it opens the create-room screen
 * through ARouter. The nested RecyclerView gets a new FootmarkItemAdapter on every bind, filled
 * from the entity's footmark list.
 */
package com.star.cosmo.home.ui.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter2.ItemSpaceDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.adapter.FootmarkItemAdapter

/**
 * 首页足迹: the button to my room (or to create one) and the recently visited rooms.
 */
class FootmarkProvider : BaseItemProvider<QuickMultipleEntity?>() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.home_item_footmark_view

    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity?) {
        val rvFootmark = helper.getView<RecyclerView>(R.id.rv_footmark)
        // A null item counts as not live, so the label and the button fall back to room creation.
        val alive = item?.isAlive == true
        helper.getView<TextView>(R.id.tv_name).text = if (alive) "我的房间" else "创建房间"
        helper.getView<View>(R.id.iv_create_room).setOnClickListener {
            val roomId = item?.myRoomId
            if (alive && roomId != null) {
                EnterRoomHelper.getInstance().startEnterRoom(
                    ActivityUtils.getTopActivity() as FragmentActivity, roomId
                ) {
                    // Navigation happens only when EnterRoomHelper's callback passes a non-empty
                    // string; an empty one leaves the user on this screen.
                    if (it.isNotEmpty()) {
                        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                            .withInt("extraRoomId", roomId)
                            .navigation()
                    }
                }
            } else {
                ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
            }
        }
        // Rows are rebound many times; one decoration is enough.
        if (rvFootmark.itemDecorationCount == 0) {
            rvFootmark.addItemDecoration(ItemSpaceDecoration())
        }
        // A null item or footmark list gives an empty list, and toMutableList hands the adapter
        // its own copy rather than the entity's list.
        rvFootmark.adapter = FootmarkItemAdapter(
            R.layout.home_item_footmark_create_item_view,
            item?.footmarkList.orEmpty().toMutableList()
        )
    }
}
