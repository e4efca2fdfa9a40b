/*
 * Shows a room's seats as AvatarView rows in a RecyclerView; when the last seat is empty, it is
 * drawn as a VIP seat. New lists go through differ, whose item callback compares seats by userId
 * and then field by field. When contents differ, the callback logs each field that changed.
 * onBindViewHolder fills a row from its SeatBean and records that seat in the holder's boundInfo.
 * For occupied seats with customInfo, it asks PayRepository for avatar frames and seat waves. Each
 * answer is posted to the row and applied only if the row still holds that same SeatBean object.
 */
package app.room

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.gift2.PayRepository
import app.ui2.setVisible
import cn.renbetia.melody.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarView

class SeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerView: RecyclerView? = null
    /**
     * Read once at construction, so a FragmentActivity must be on top then, or this cast throws;
     * charm dialogs open on it.
     */
    val activity = ActivityUtils.getTopActivity() as FragmentActivity
    var onSeatClickListener: ((SeatBean, Int) -> Unit)? = null

    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<SeatBean>() {
            // Matches by userId only, so seats with equal userId, such as two empty seats, are one
            // item to the diff. Each mismatch is logged with both seats as JSON.
            override fun areItemsTheSame(
                oldItem: SeatBean,
                newItem: SeatBean
            ): Boolean {
                val b = oldItem.userId == newItem.userId
                if (!b) {
                    LogUtils.d(
                        "areItemsTheSame",
                        oldItem.toJson(),
                        newItem.toJson()
                    )
                }
                return b
            }

            override fun areContentsTheSame(
                oldItem: SeatBean,
                newItem: SeatBean
            ): Boolean {
                // Compares every field the bind reads plus index, isUsed and isClose. apply does
                // not change the Boolean result; it only adds logging when the result is false,
                // one line per field that differs.
                return (oldItem.index == newItem.index
                        && oldItem.userId == newItem.userId
                        && oldItem.userName == newItem.userName
                        && oldItem.userAvatar == newItem.userAvatar
                        && oldItem.isUsed == newItem.isUsed
                        && oldItem.isClose == newItem.isClose
                        && oldItem.isSeatMute == newItem.isSeatMute
                        && oldItem.isUserMute == newItem.isUserMute
                        && oldItem.isTalk == newItem.isTalk
                        && oldItem.endTime == newItem.endTime
                        && oldItem.seatScore == newItem.seatScore
                        && oldItem.isOffScore == newItem.isOffScore
                        && oldItem.customInfo == newItem.customInfo)
                    .apply {
                        // Log which properties differ
                        if (!this) {
                            LogUtils.d("areContentsTheSame", "Not equal properties:")
                            if (oldItem.index != newItem.index) {
                                LogUtils.d(
                                    "index",
                                    oldItem.index,
                                    newItem.index
                                )
                            }
                            if (oldItem.userId != newItem.userId) {
                                LogUtils.d(
                                    "userId",
                                    oldItem.userId,
                                    newItem.userId
                                )
                            }
                            if (oldItem.userName != newItem.userName) {
                                LogUtils.d(
                                    "userName",
                                    oldItem.userName,
                                    newItem.userName
                                )
                            }
                            if (oldItem.userAvatar != newItem.userAvatar) {
                                LogUtils.d(
                                    "userAvatar",
                                    oldItem.userAvatar,
                                    newItem.userAvatar
                                )
                            }
                            if (oldItem.isUsed != newItem.isUsed) {
                                LogUtils.d(
                                    "isUsed",
                                    oldItem.isUsed,
                                    newItem.isUsed
                                )
                            }
                            if (oldItem.isClose != newItem.isClose) {
                                LogUtils.d(
                                    "isClose",
                                    oldItem.isClose,
                                    newItem.isClose
                                )
                            }
                            if (oldItem.isSeatMute != newItem.isSeatMute) {
                                LogUtils.d(
                                    "isSeatMute",
                                    oldItem.isSeatMute,
                                    newItem.isSeatMute
                                )
                            }
                            if (oldItem.isUserMute != newItem.isUserMute) {
                                LogUtils.d(
                                    "isUserMute",
                                    oldItem.isUserMute,
                                    newItem.isUserMute
                                )
                            }
                            if (oldItem.isTalk != newItem.isTalk) {
                                LogUtils.d(
                                    "isTalk",
                                    oldItem.isTalk,
                                    newItem.isTalk
                                )
                            }
                            if (oldItem.endTime != newItem.endTime) {
                                LogUtils.d(
                                    "endTime",
                                    oldItem.endTime,
                                    newItem.endTime
                                )
                            }
                            if (oldItem.seatScore != newItem.seatScore) {
                                LogUtils.d(
                                    "seatScore",
                                    oldItem.seatScore,
                                    newItem.seatScore
                                )
                            }
                            if (oldItem.isOffScore != newItem.isOffScore) {
                                LogUtils.d(
                                    "isOffScore",
                                    oldItem.isOffScore,
                                    newItem.isOffScore
                                )
                            }
                            if (oldItem.customInfo != newItem.customInfo) {
                                LogUtils.d(
                                    "customInfo",
                                    oldItem.customInfo,
                                    newItem.customInfo
                                )
                            }
                        }
                    }
            }
        }
    )

    /**
     * Always the size of the list differ last applied.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SeatViewHolder
        val info = differ.currentList[position]
        // Set before any request goes out, so callbacks left over from an earlier bind of this
        // holder see a different object and return early.
        vh.boundInfo = info
        LogUtils.d("onBindViewHolder", position, info.toJson())
        vh.itemView.setOnClickListener {
            // Captures the position at bind time, not the row's current adapter position.
            onSeatClickListener?.invoke(info, position)
        }
        val avatarView = vh.avatarView
        avatarView.tvCharm.setOnClickListener {
            CharmHelper.showCharmDialog(activity, info)
        }
        // Charm visibility and score are set for empty and occupied seats alike, so both branches
        // below leave them as set here.
        avatarView.setCharmVisible(info.isOffScore)
        avatarView.setCharm(info.seatScore)
        if (info.userId.isBlank()) {
            avatarView.setMuteStatus(0)
            avatarView.showTalking(false)
            // The last seat is the VIP seat
            if (position == differ.currentList.size - 1) {
                // With 9 seats, for example, only position 8 takes this branch when empty; empty
                // seats at positions 0 to 7 call resetSeat instead.
                avatarView.avatarFrameView.setAvatarUrl(R.mipmap.room_seat_empty_vip_icon)
                avatarView.tvSeatName.text = avatarView.resources.getString(R.string.room_seat_empty)
                avatarView.avatarFrameView.setFrameUrl("")
                avatarView.svgaWave.f()
                avatarView.svgaWave.setVisible(false)
                avatarView.avatarUrl = ""
                avatarView.svgaUrl = ""
            } else {
                avatarView.resetSeat()
            }

        } else {
            info.userAvatar?.let {
                // A null userAvatar skips loadAvatar, leaving the avatar as the row last showed
                // it.
                avatarView.loadAvatar(it)
            }
            avatarView.tvSeatName.text = info.userName
            avatarView.tvSeatName.setTextColor(Color.WHITE)
            // Seat mute wins and gives 2. Otherwise a muted user gives 1, and neither gives 0,
            // since 1 is set first and then replaced.
            if (info.isSeatMute) {
                avatarView.setMuteStatus(2)
            } else {
                avatarView.setMuteStatus(1)
                if (!info.isUserMute) {
                    avatarView.setMuteStatus(0)
                }
            }
            avatarView.showTalking((info.isTalk))
            val endTime = info.endTime
            // Starts a countdown only for an endTime still ahead of the clock; an endTime of 0 or
            // one in the past starts nothing.
            if (endTime > System.currentTimeMillis()) {
                avatarView.startCountDown(endTime)
            }
            info.customInfo?.let {
                // The parsed map may be null and is handed unchanged to both requests.
                val map: Map<Int, Long>? = it.convertMap("UserMall")
                PayRepository.getInstance()
                    .getAvatarFrames(map, object : CallBack<List<DecorationBean.DecorationBeanItem>> {
                        override fun setDataList(list: List<DecorationBean.DecorationBeanItem>?) {
                            vh.itemView.post {
                                // This is a reference check, not equals: if the row was rebound in
                                // the meantime, even to an equal SeatBean, this result is dropped.
                                if (vh.boundInfo !== info) return@post
                                // Frames take the first item whatever its status. An empty or null
                                // list changes nothing.
                                list?.firstOrNull()?.let { bean ->
                                    vh.avatarView.showDecoration(bean)
                                }
                            }

                        }

                        override fun setError(error: Exception?) {
                            LogUtils.e("setDataList", error)
                        }

                    })
                PayRepository.getInstance()
                    .getSeatWaves((map), object : SelectHandler<List<DecorationBean.DecorationBeanItem>> {

                        override fun setDataList(listData: List<DecorationBean.DecorationBeanItem>?) {
                            vh.itemView.post {
                                if (vh.boundInfo !== info) return@post
                                // Waves take only the first item with status 1. Like frames, they
                                // are applied through showDecoration.
                                listData?.firstOrNull {
                                    it.status == 1
                                }?.let { data ->
                                    vh.avatarView.showDecoration(data)
                                }
                            }

                        }

                        override fun setError(e: Exception?) {
                            LogUtils.e("setDataList", e)

                        }

                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.room_item_seat, parent, false)
        return SeatViewHolder(view)
    }


    inner class SeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val avatarView: AvatarView = view.findViewById(R.id.img_head)
        // Seat last bound to this holder; decoration results for any other seat are dropped.
        var boundInfo: SeatBean? = null


    }
}
