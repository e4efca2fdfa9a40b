/*
 * Drives a RecyclerView of seat cells, drawing each seat's occupant, mute state, talk wave, vote
 * countdown and score onto an AvatarPaipaiView. A new seat list goes through submitList into an
 * AsyncListDiffer, which compares seats by userId and by a fixed set of fields, then calls
 * onBindViewHolder, which passes the current item to the holder's bind. For occupied seats, bind
 * asks RoomManager for the user's IM info and DecorationManager for a frame and a wave animation.
 * The holder's boundUserId is checked inside those callbacks so a recycled cell does not pick up
 * the previous user's decorations. releaseAllViewHolders finds holders only after setRvList has
 * been called.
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
import com.star.cosmo.room.view.WaveView
import com.star.cosmo.room.view.avatar.AvatarPaipaiView

class SeatPaipaiTableAdapter : RecyclerView.Adapter<SeatPaipaiTableAdapter.MyViewHolder>() {
    var mRvList: RecyclerView? = null

    var onItemClick: ((SeatBean, Int) -> Unit)? = null

    var activity: Activity? = ActivityUtils.getTopActivity()

    // 使用 AsyncListDiffer 异步计算差异
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<SeatBean>() {

        private val payloadResult = Any()

        // Two empty seats whose userId is null on both sides count as the same item, so they are
        // then told apart only by areContentsTheSame.
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val areTheSame = oldItem.userId == newItem.userId
            if (!areTheSame) {
                LogUtils.d("areItemsTheSame", oldItem.toJson(), newItem.toJson())
            }
            return areTheSame
        }

        // Only these fields trigger a rebind; a change to any other SeatBean field leaves the cell
        // as it was drawn.
        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val areTheSame =
                oldItem.index == newItem.index &&
                        oldItem.userId == newItem.userId &&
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
            if (!areTheSame) {
                LogUtils.d("areContentsTheSame", oldItem.toJson(), newItem.toJson())
            }
            return areTheSame
        }

        override fun getChangePayload(oldItem: SeatBean, newItem: SeatBean): Any? {
            // 返回null，表示进行完整的绑定刷新
            return null
        }
    })


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.room_item_paipai_seat,
                parent, false
            )
        )
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar = itemView.findViewById<AvatarPaipaiView>(R.id.img_head)

        val wave: WaveView = ivAvatar.getWaveView()
        /**
         * The userId this holder last drew; the asynchronous frame and wave callbacks compare
         * against it, because the holder may be rebound to another seat before they return.
         */
        private var boundUserId: String? = null
        /**
         * position is the position at bind time; it picks the guest icon and the pink default for
         * seat 0 and is also what the click callback receives.
         */
        fun bind(item: SeatBean, position: Int) {
            // A new occupant starts without the former one's frame and wave.
            if (boundUserId != item.userId) ivAvatar.setEmptyHeader()
            boundUserId = item.userId
            itemView.setOnClickListener {
                LogUtils.i("onItemClick", position, item.toJson())
                onItemClick?.invoke(item, position)  // 触发回调
            }
            ivAvatar.setCharmVisible(item.isOffScore)                   //显示排排魅力值开关
            ivAvatar.setCharm(item.seatScore)       //设置魅力值
            ivAvatar.tvSeatName.also { textView ->
                //头像左侧图标.Guest图标
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                if (position == 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_guest_icon, 0, 0, 0)
                }
            }
            if (TextUtils.isEmpty(item.userId)) {
                //没有用户在麦上.停止波
                ivAvatar.startWave(false)
                //头像隐藏静音图标
                ivAvatar.setMuteStatus(0)
                if (position == 0) {
                    //如果是1号位. 则是组局
                    ivAvatar.setPinkDefault()
                } else {
                    //空头像
                    ivAvatar.setEmptyHeader()
                }
            } else {
                item.userAvatar?.let {
                    //用户头像
                    ivAvatar.loadAvatar(it)
                }
                ivAvatar.tvSeatName.text = item.userName
                ivAvatar.tvSeatName.setTextColor(Color.WHITE)
                // This gives three states: seat muted gives 2, a user muted on an open seat gives
                // 1, and otherwise 0; for example, isSeatMute false and isUserMute true ends at 1.
                if (item.isSeatMute) {
                    //静音麦上
                    ivAvatar.setMuteStatus(2)
                } else {
                    //未静音
                    ivAvatar.setMuteStatus(1)
                    //用户是否静音
                    if (!item.isUserMute) {
                        //隐藏静音图标
                        ivAvatar.setMuteStatus(0)
                    }
                }
                //开启波
                ivAvatar.startWave(item.isTalk)
                //投票结束时间晚于当前时间
                if (item.endTime > System.currentTimeMillis()) {
                    //开启投票倒计时
                    ivAvatar.startCountDown(item.endTime)
                }
                // userId is non-empty on this branch, so the empty-string fallback only satisfies
                // the type.
                loadAvatarFrame(item.userId ?: "")


            }
        }

        /**
         * Looks up the user's IM info, reads the "UserMall" entry of its custom info as a map, and
         * asks DecorationManager for a frame and a wave from that map; a missing user or custom
         * info passes a null map.
         */
        private fun loadAvatarFrame(id: String) {
            RoomManager.getInstance().getImUserInfoById(listOf(id)) {
                val info = it[id]
                val map = if (info?.customInfo != null)
                    info.customInfo.convertMap("UserMall")
                else null
                LogUtils.d(map?.toJson())
                DecorationManager.getInstance().getUserAvatar(map) {
                    LogUtils.d(it?.toJson())
                    it?.let {
                        // The frame is applied only if this holder still shows the same user and
                        // the frame id differs, so the same animation is not reloaded on every
                        // rebind.
                        if (boundUserId == id && ivAvatar.frameId != it.id) {
                            ivAvatar.frameId = it.id
                            ivAvatar.post {
                                // The user is checked again because it can change between posting
                                // and running.
                                if (boundUserId == id) ivAvatar.loadSvga(it.animation_path)
                            }
                        }
                    }
                }
                DecorationManager.getInstance().getUserAvatarWave(map) {
                    LogUtils.d(it?.toJson())
                    it?.let {
                        if (boundUserId == id && ivAvatar.waveID != it.id) {
                            ivAvatar.waveID = it.id
                            ivAvatar.post {
                                if (boundUserId == id) ivAvatar.startSvgaWave(it.animation_path)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Stops only the talk wave of this holder.
         */
        fun releaseResources() {
            wave.setWaveStart(false) // 停止波
        }
    }

    // 释放所有ViewHolder的资源
    fun releaseAllViewHolders() {
        LogUtils.d("releaseAllViewHolders")
        // findViewHolderForAdapterPosition returns null for positions that are not currently laid
        // out, so only visible holders are released.
        for (i in 0 until itemCount) {
            val viewHolder = mRvList?.findViewHolderForAdapterPosition(i) as? MyViewHolder
            viewHolder?.releaseResources() // 调用资源释放方法
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // position indexes differ.currentList, the same list getItemCount reports, so it stays in
        // range.
        val bean = differ.currentList[position]
        LogUtils.d("onBindViewHolder", position, bean.toJson())
        holder.bind(bean, position)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * The diff runs off the main thread and the adapter is notified when it finishes;
     * AsyncListDiffer ignores the same list instance submitted again, so an update needs a new
     * list.
     */
    fun submitList(newList: List<SeatBean>) {
        differ.submitList(newList)
    }

    fun setRvList(rvSeat: RecyclerView) {
        this.mRvList = rvSeat
    }
}
