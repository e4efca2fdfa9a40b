/*
 * Renders the room's seat grid. Seat lists pass through an AsyncListDiffer, and each holder shows
 * the occupant's avatar, name, mute state, speaking wave and countdown. Frame and wave decorations
 * arrive later through RoomManager user info and DecorationManager. Each holder keeps the user id
 * it is showing, so a callback for an earlier occupant is ignored. A tap goes to onItemClick, and
 * waves can be stopped through releaseAllViewHolders once setRvList has been called.
 */
package com.star.cosmo.room.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import com.star.cosmo.room.view.avatar.AvatarLiveView

class SeatLiveTableAdapter : RecyclerView.Adapter<SeatLiveTableAdapter.MyViewHolder>() {
    /**
     * Read once, when the adapter is built, from whichever activity is then on top. It is not
     * updated afterwards.
     */
    @JvmField var activity = ActivityUtils.getTopActivity() as? FragmentActivity

    /**
     * Receives the seat and the position from its last bind on every tap, including taps on empty
     * seats.
     */
    var onItemClick: ((seatBean: SeatBean, index: Int) -> Unit)? = null

    /**
     * Needed by releaseAllViewHolders to find attached holders. While it is null, that call does
     * nothing.
     */
    var mRvList: RecyclerView? = null

    /**
     * Diffs each submitted list off the main thread and dispatches row updates to this adapter.
     * Its currentList drives both the count and the binding.
     */
    private val differ: AsyncListDiffer<SeatBean> =
        AsyncListDiffer(
            this,
            object : DiffUtil.ItemCallback<SeatBean>() {
                private val payloadResult = Any()
                // A seat keeps its identity through its occupant id, so empty seats with the same
                // id are paired as the same item.
                override fun areItemsTheSame(
                    oldItem: SeatBean,
                    newItem: SeatBean
                ): Boolean = oldItem.userId == newItem.userId


                // A difference in any of these fields rebinds the whole row.
                override fun areContentsTheSame(
                    oldItem: SeatBean,
                    newItem: SeatBean
                ): Boolean =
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


                // Returning null makes every changed row get a full bind rather than a partial
                // one.
                override fun getChangePayload(
                    oldItem: SeatBean,
                    newItem: SeatBean
                ): Any? = null
            }
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.room_item_live_seat, parent, false)
    )

    /**
     * Positions that have no laid-out holder are skipped, so only visible seats have their wave
     * stopped.
     */
    fun releaseAllViewHolders() {
        LogUtils.d("releaseAllViewHolders")
        for (i in 0 until itemCount) {
            (mRvList?.findViewHolderForAdapterPosition(i) as? MyViewHolder)?.releaseResources()
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val seat = differ.currentList[position]
        LogUtils.d("onBindViewHolder", position, seat.toJson())
        holder.bind(seat, position)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * The list must be a new instance each time, because AsyncListDiffer ignores a list object it
     * already holds.
     */
    fun submitList(newList: List<SeatBean>) {
        differ.submitList(newList)
    }

    fun setRvList(rvSeat: RecyclerView) {
        this.mRvList = rvSeat
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: AvatarLiveView = itemView.findViewById(R.id.img_head)
        val wave: WaveView = ivAvatar.waveView
        /**
         * This is the occupant shown now. Async decoration callbacks compare it with their own
         * user id before they change the view.
         */
        private var boundUserId: String? = null

        @SuppressLint("ResourceAsColor")
        fun bind(
            item: SeatBean,
            position: Int
        ) {
            // A new occupant starts without the former one's frame and wave.
            if (boundUserId != item.userId) ivAvatar.setEmptyHeader()
            boundUserId = item.userId

            // The listener captures this bind's item and position, and each rebind replaces it.
            itemView.setOnClickListener {
                LogUtils.i("onItemClick", position, item.toJson())
                onItemClick?.invoke(item, position)
            }

            // An empty userId marks a free seat. The wave, mute icon and header are reset, and
            // nothing else loads.
            if (TextUtils.isEmpty(item.userId)) {
                ivAvatar.startWave(false)
                ivAvatar.setMuteStatus(0)
                ivAvatar.setEmptyHeader()
                return
            }

            item.userAvatar?.let {
                ivAvatar.loadAvatar(it)
            }
            ivAvatar.tvSeatName.text = item.userName
            ivAvatar.tvSeatName.setTextColor(Color.WHITE)
            // Seat mute wins with status 2. Otherwise user mute gives 1 and no mute gives 0. For
            // example, isSeatMute false with isUserMute true shows 1.
            if (item.isSeatMute) {
                ivAvatar.setMuteStatus(2)
            } else {
                ivAvatar.setMuteStatus(1)
                if (!item.isUserMute) ivAvatar.setMuteStatus(0)
            }
            ivAvatar.startWave(item.isTalk)
            // A countdown starts only when endTime is still in the future.
            if (item.endTime > System.currentTimeMillis()) {
                ivAvatar.startCountDown(item.endTime)
            }

            loadAvatarFrame(item.userId ?: "")
        }

        /**
         * 设置头像、框、声波圈
         * @param userId String
         */
        private fun loadAvatarFrame(userId: String) {
            // Reads the occupant's IM profile and takes the "UserMall" custom data from it. That
            // data is then resolved into a frame and into a voice-wave decoration.
            RoomManager.getInstance().getImUserInfoById(listOf(userId)) {
                val imUserBean = it[userId]
                val userMall = imUserBean?.customInfo?.convertMap("UserMall")
                LogUtils.d(userMall?.toJson())
                DecorationManager.getInstance().getUserAvatar(userMall) { item ->
                    LogUtils.d(item?.toJson())
                    // The frame is applied only if the holder still shows this user and the frame
                    // id has changed, so the same SVGA is not loaded twice.
                    if (item != null && boundUserId == userId && ivAvatar.getFrameId() != item.id) {
                        ivAvatar.setFrameId(item.id)
                        ivAvatar.loadSvga(item.animation_path)
                    }
                }
                DecorationManager.getInstance().getUserAvatarWave(userMall) {
                    LogUtils.d(it?.toJson())
                    if (it != null && boundUserId == userId && ivAvatar.getWaveID() != it.id) {
                        ivAvatar.setWaveID(it.id)

                        // The posted task runs later, so the occupant is checked again before the
                        // wave starts.
                        ivAvatar.post {
                            if (boundUserId == userId) ivAvatar.startSvgaWave(it.animation_path)
                        }
                    }
                }

            }
        }

        /**
         * Only the wave animation is stopped. The avatar, frame and countdown stay as they are.
         */
        fun releaseResources() {
            wave.setWaveStart(false)
        }
    }
}
