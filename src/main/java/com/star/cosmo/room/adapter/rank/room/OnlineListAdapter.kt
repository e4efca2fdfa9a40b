/*
 * Lists the room's online users, with actions on each row. At construction it copies the user ids
 * of occupied seats from RoomManager into seatMap. The pick-on-seat button is hidden for those
 * users and for the local user. Picking looks for the first empty seat in RoomManager's seat list
 * and asks TRTCVoiceRoom to place the user there; on success the id joins seatMap and the row is
 * rebound. Tapping the status view sends a RewardEvent and then closes the top activity, and
 * tapping the avatar opens the user's homepage through ARouter.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.event.RewardEvent
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom

/**
 *  在线列表
 */
class OnlineListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<OnlineUserBean.User>
) : BaseQuickAdapter<OnlineUserBean.User, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {
    /**
     * Holds the ids of seated users. It is filled only in init and after a successful pick made
     * from this adapter.
     */
    val seatMap = HashSet<Int>()

    init {
        RoomManager.instance.mSeatList.forEach {
            // Empty seats carry a null or empty userId and are skipped.
            if (it.userId.isNullOrEmpty()) {
                return@forEach
            }
            seatMap.add(it.userId?.toInt() ?: 0)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OnlineUserBean.User) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val statusView = holder.getView<TextView>(R.id.tv_status)
        val pickOnSeat = holder.getView<TextView>(R.id.tv_pick_on_seat)

        imageView.load(item.avatar, Coil.imageLoader(activity)) {
            this.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
            this.error(com.star.cosmo.common.R.mipmap.common_default_avatar)
        }

        nameView.text = item.nickname
        // Both views are reset to visible because holders are recycled. They are then hidden for
        // the local user, and the pick button is also hidden for users who are already seated.
        statusView.setVisible(true)
        pickOnSeat.setVisible(true)
        if (RoomManager.instance.selfId == item.user_id) {
            statusView.setVisible(false)
            pickOnSeat.setVisible(false)
        }

        if (seatMap.contains(item.user_id)) {
            pickOnSeat.setVisible(false)
        }

        // The listener is set again on each bind, so it always captures the item currently shown.
        // It does nothing for the local user.
        statusView.setOnClickListener {
            if (RoomManager.instance.selfId == item.user_id) {
                return@setOnClickListener
            }
            // The event is posted before the top activity finishes.
            sendEvent(RewardEvent(item))
            ActivityUtils.getTopActivity().finish()
        }

        pickOnSeat.setOnClickListener {
            // findNextIndex gives the 0-based list index and pickSeat receives that index plus
            // one. For example, with seats 0 and 1 taken and seat 2 free, seat 3 is requested.
            val index = findNextIndex()
            if (findNextIndex() > -1) {
                pickSeat(index + 1, item.user_id.toString()) {
                    if (it) {
                        seatMap.add(item.user_id)
                        // The position is looked up again when the callback runs.
                        // headerLayoutCount is added because adapter positions count header views.
                        val pos = data.indexOf(item)
                        if (pos >= 0) {
                            notifyItemChanged(pos + headerLayoutCount)
                        }
                    }
                }
            } else {
                ToastUtils.showShort("座位已经满了")
            }

        }

        imageView.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.user_id).navigation();
        }
    }

    /**
     * In the callback, code 0 counts as success. Any other code reports false and shows the
     * returned message as a toast. cb may be null.
     */
    private fun pickSeat(index: Int, userId: String, cb: ((success: Boolean) -> Unit)?) {
        val manager = TRTCVoiceRoom.sharedInstance(context)
        manager.pickSeat(
            true,
            index,
            userId
        ) { code, message ->

            if (code != 0) {
                cb?.invoke(false)
                ToastUtils.showShort(message)
            } else {
                cb?.invoke(true)
            }
            LogUtils.i(code, message)
        }
    }

    /**
     * Scans RoomManager's current seat list rather than seatMap. It returns -1 when every seat has
     * a user.
     */
    private fun findNextIndex(): Int {
        for (index in RoomManager.instance.mSeatList.indices) {
            if (RoomManager.instance.mSeatList[index].userId.isNullOrEmpty()) {
                return index
            }
        }
        return -1
    }
}
