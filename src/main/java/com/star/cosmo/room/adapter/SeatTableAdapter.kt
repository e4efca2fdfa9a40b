/*
 * Shows the room's seats in a RecyclerView. New seat lists go through an AsyncListDiffer that
 * matches seats by userId and rebinds a seat when any of the compared fields changes, logging each
 * field that differs. Binding draws an empty or occupied seat with its charm score, mute level,
 * talk wave and countdown. It then fetches the user's decoration frame and wave asynchronously,
 * applying them only while the holder still shows that user. releaseAllViewHolders reaches holders
 * only after setRvList has supplied the RecyclerView.
 */
package com.star.cosmo.room.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.utils.DecorationManager
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.avatar.AvatarView

class SeatTableAdapter :
    RecyclerView.Adapter<SeatTableAdapter.MyViewHolder>() {

    /**
     * Receives the seat and the adapter position captured when the row was last bound.
     */
    var onItemClick: ((SeatBean, Int) -> Unit)? = null
    var activity: Activity? = ActivityUtils.getTopActivity()
    /**
     * Set by setRvList and read only by releaseAllViewHolders; while it is null that method does
     * nothing.
     */
    var mRvList: RecyclerView? = null

    // Use DiffUtil for efficient list updates
    private val diffCallback = object : DiffUtil.ItemCallback<SeatBean>() {
        private val payloadResult = Any()

        // Seats match by userId alone, so a seat going from user A to user B counts as one item
        // removed and another inserted, not a changed item.
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val result = oldItem.userId == newItem.userId
            if (!result) {
                LogUtils.d("areItemsTheSame", oldItem.toJson(),newItem.toJson())

            }
            return result
        }

        // Called only for items already matched by userId; a change in any field listed here
        // causes a rebind, while a change in any other field of SeatBean is ignored.
        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val result = oldItem.index == newItem.index && oldItem.userId == newItem.userId &&
                    oldItem.userName == newItem.userName &&
                    oldItem.userAvatar == newItem.userAvatar &&
                    oldItem.isUsed == newItem.isUsed &&
                    oldItem.isClose == newItem.isClose &&
                    oldItem.isSeatMute == newItem.isSeatMute &&
                    oldItem.isUserMute == newItem.isUserMute &&
                    oldItem.isTalk == newItem.isTalk &&
                    oldItem.endTime == newItem.endTime &&
                    oldItem.seatScore == newItem.seatScore &&
                    oldItem.isOffScore == newItem.isOffScore

            if (!result) {
                LogUtils.d("areContentsTheSame", "Not equal properties:")
                if (oldItem.index != newItem.index) LogUtils.d("index", oldItem.index, newItem.index)
                if (oldItem.userId != newItem.userId) LogUtils.d("userId", oldItem.userId, newItem.userId)
                if (oldItem.userName != newItem.userName) LogUtils.d("userName", oldItem.userName, newItem.userName)
                if (oldItem.userAvatar != newItem.userAvatar) LogUtils.d("userAvatar", oldItem.userAvatar, newItem.userAvatar)
                if (oldItem.isUsed != newItem.isUsed) LogUtils.d("isUsed", oldItem.isUsed, newItem.isUsed)
                if (oldItem.isClose != newItem.isClose) LogUtils.d("isClose", oldItem.isClose, newItem.isClose)
                if (oldItem.isSeatMute != newItem.isSeatMute) LogUtils.d("isSeatMute", oldItem.isSeatMute, newItem.isSeatMute)
                if (oldItem.isUserMute != newItem.isUserMute) LogUtils.d("isUserMute", oldItem.isUserMute, newItem.isUserMute)
                if (oldItem.isTalk != newItem.isTalk) LogUtils.d("isTalk", oldItem.isTalk, newItem.isTalk)
                if (oldItem.endTime != newItem.endTime) LogUtils.d("endTime", oldItem.endTime, newItem.endTime)
                if (oldItem.seatScore != newItem.seatScore) LogUtils.d("seatScore", oldItem.seatScore, newItem.seatScore)
                if (oldItem.isOffScore != newItem.isOffScore) LogUtils.d("isOffScore", oldItem.isOffScore, newItem.isOffScore)
            }
            return result
        }

        override fun getChangePayload(oldItem: SeatBean, newItem: SeatBean): Any? {
            return null // No payload, so the item is fully rebound
        }
    }

    /**
     * The diff runs off the main thread and the result is dispatched to this adapter; currentList
     * is the list that getItemCount and onBindViewHolder read.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: AvatarView = itemView.findViewById(R.id.img_head)
        // The userId this holder currently displays; asynchronous decoration callbacks compare
        // against it so results for a recycled holder's former user are dropped.
        private var boundUserId: String? = null

        fun bind(item: SeatBean, position: Int) {
            // A new occupant starts without the former one's frame and wave.
            if (boundUserId != item.userId) ivAvatar.setEmptyHeader()
            boundUserId = item.userId
            // The listener is replaced on every bind, so a click reports the latest bound item and
            // position.
            itemView.setOnClickListener {
                LogUtils.i("onItemClick",position,item.toJson())
                onItemClick?.invoke(item, position)
            }

            ivAvatar.setCharmVisible(item.isOffScore)
            ivAvatar.setCharm(item.seatScore)

            // A seat with no userId is treated as empty, with no mute badge and no talk wave.
            if (TextUtils.isEmpty(item.userId)) {
                ivAvatar.muteStatus = 0
                ivAvatar.startWave(false)
                // Only the last seat of the current list gets the VIP empty header; with 9 seats
                // that is position 8.
                if (position == differ.currentList.size - 1) {
                    ivAvatar.setEmptyVipHeader()
                } else {
                    ivAvatar.setEmptyHeader()
                }
            } else {
                item.userAvatar?.let { ivAvatar.loadAvatar(it) }
                ivAvatar.tvSeatName.text = item.userName
                ivAvatar.tvSeatName.setTextColor(Color.WHITE)

                // Handle mute status
                if (item.isSeatMute) {
                    ivAvatar.muteStatus = 2 // Seat muted
                } else {
                    ivAvatar.muteStatus = 1 // User muted
                    if (!item.isUserMute) {
                        ivAvatar.muteStatus = 0 // Not muted
                    }
                }

                ivAvatar.startWave(item.isTalk)

                // Handle countdown timer
                if (item.endTime > System.currentTimeMillis()) {
                    ivAvatar.startCountDown(item.endTime)
                }
                // userId cannot be empty in this branch, so the fallback only satisfies the
                // non-null parameter type.
                loadAvatarFrame(item.userId?:"")
            }
        }
        // Looks up the IM profile for the single userId and reads its "UserMall" custom info as a
        // map. Frame and wave are resolved separately from that map. Each result is applied only
        // if the holder still shows this user and the id differs from the one already shown, which
        // avoids reloading the same animation. The check is repeated inside post because the
        // holder can be rebound before the posted block runs.
        private fun loadAvatarFrame(userId: String) {
            RoomManager.instance.getImUserInfoById(listOf(userId)) {
                val userMap: Map<Int, Long>? = it.get(userId)?.customInfo
                    ?.convertMap("UserMall")
                LogUtils.d(userMap?.toJson())
                DecorationManager.instance.getUserAvatar(
                    userMap
                ) {
                    LogUtils.d(it?.toJson())

                    if (it != null && boundUserId == userId && ivAvatar.frameId != it.id) {
                        ivAvatar.frameId = it.id
                        ivAvatar.post {
                            if (boundUserId == userId) ivAvatar.loadSvga(it.animation_path)

                        }
                    }
                }

                DecorationManager.instance.getUserAvatarWave(
                    userMap
                ) {
                    LogUtils.d(it?.toJson())

                    if (it != null && boundUserId == userId && ivAvatar.getWaveID() != it.id) {
                        ivAvatar.setWaveID(it.id)
                        ivAvatar.post {
                            if (boundUserId == userId) ivAvatar.startSvgaWave(it.animation_path)
                        }
                    }
                }
            }

        }

        // Stops only the talk wave; the countdown and the SVGA animations are left as they are.
        fun releaseResources() {
            ivAvatar.startWave(false)
        }
    }

    fun setRvList(rvSeat: RecyclerView) {
        mRvList = rvSeat
    }
    fun releaseAllViewHolders() {
        LogUtils.d("releaseAllViewHolders")
        // findViewHolderForAdapterPosition returns only holders currently laid out, so off-screen
        // positions yield null and are skipped.
        for (i in 0 until itemCount) {
            mRvList?.findViewHolderForAdapterPosition(i)?.let {
                (it as? MyViewHolder)?.releaseResources()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.room_item_seat, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = differ.currentList[position]
        LogUtils.d("onBindViewHolder",position,item.toJson())
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * AsyncListDiffer ignores a list that is the same instance as the current one, so mutating the
     * list in place and resubmitting it does not refresh any row.
     */
    fun submitList(newList: List<SeatBean>) {
        differ.submitList(newList)
    }
}
