/*
 * Binds a list of SeatBean values into RecyclerView rows, each row an AvatarLiveView. A caller
 * hands new lists to differ, whose AsyncListDiffer compares them with LiveDiffCallback and tells
 * the adapter which rows to rebind. onBindViewHolder then fills the row from the seat's fields.
 * For an occupied seat with customInfo, it also asks PayRepository for avatar frames and seat
 * waves. Those answers come back through callbacks and are posted onto the row's views, so they
 * are applied on the UI thread after the bind has already returned.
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
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.WaveView
import com.star.cosmo.room.view.avatar.AvatarLiveView

class LiveSeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerView: RecyclerView? = null
    /**
     * Read once, when the adapter is built, so the adapter must be created while a
     * FragmentActivity is on top; any other top activity makes this cast throw. Every charm dialog
     * opens on this same activity.
     */
    val activity = ActivityUtils.getTopActivity() as FragmentActivity
    var onSeatClickListener: ((SeatBean, Int) -> Unit)? = null
    /**
     * Holds the list the rows show; submit new lists through it, since getItemCount and
     * onBindViewHolder both read differ.currentList.
     */
    val differ =
        AsyncListDiffer(
            this,
            LiveDiffCallback()
        )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as LiveSeatViewHolder
        val info = differ.currentList[position]
        LogUtils.d("onBindViewHolder", position, info.toJson())
        // The listener receives the seat and the position this row had when it was bound, not the
        // row's current adapter position.
        vh.itemView.setOnClickListener {
            onSeatClickListener?.invoke(info, position)
        }
        val avatarView = vh.avatarView
        avatarView.tvCharm.setOnClickListener {
            CharmHelper.showCharmDialog(activity, info)
        }
        // For an empty seat every per-user view is reset. avatarUrl and svgaUrl are cleared so
        // that the next user bound to this recycled row fails the avatarUrl check below and gets a
        // fresh image load.
        if (info.userId.isBlank()) {
            avatarView.showTalking(false)
            avatarView.setMuteStatus(0)
            avatarView.avatarView.load(R.mipmap.room_seat_empty_icon)

            avatarView.tvSeatName.text = avatarView.resources.getString(R.string.room_seat_empty)
            avatarView.ivFrame.setVisible(false)
            avatarView.svgaWave.f()
            avatarView.svgaWave.setVisible(false)
            avatarView.avatarUrl = ""
            avatarView.svgaUrl = ""
            avatarView.tvSeatName.setTextColor(0xFFABA8A9.toInt())
        } else {
            info.userAvatar?.let {
                // Reload only when the avatar changed
                if (avatarView.avatarUrl != it) {
                    avatarView.avatarUrl = it
                    avatarView.avatarView.load(it.imageThumbnail100dp()) {
                        placeholder(R.mipmap.common_default_avatar)
                        error(R.mipmap.common_default_avatar)
                    }
                }
            }
            avatarView.tvSeatName.text = info.userName
            avatarView.tvSeatName.setTextColor(Color.WHITE)
            // Seat mute wins: a muted seat gives status 2. Otherwise a muted user gives 1. If
            // neither is muted the status ends at 0, since 1 is set first and then replaced.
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
            // A countdown starts only for an endTime still in the future; endTime = now + 30000 ms
            // starts one, while an endTime of 0 starts none.
            if (endTime > System.currentTimeMillis()) {
                avatarView.startCountDown(endTime)
            }
            // Frame and wave are cleared before the requests go out, so a recycled row does not
            // keep the previous seat's decoration while it waits for the answers.
            avatarView.ivFrame.setVisible(false)
            avatarView.svgaWave.f()
            avatarView.svgaWave.setVisible(false)
            avatarView.svgaUrl = ""
            info.customInfo?.let {
                // The parsed map may be null; it is passed unchanged to both requests.
                val map: Map<Int, Long>? = it.convertMap("UserMall")
                LogUtils.d(map?.toJson())
                PayRepository.getInstance()
                    .getAvatarFrames(
                        map,
                        object : CallBack<List<DecorationBean.DecorationBeanItem>> {
                            override fun setDataList(list: List<DecorationBean.DecorationBeanItem>?) {
                                // Only the first frame with status 1 is shown. An empty or null
                                // list, or one with no status-1 item, leaves the frame hidden as
                                // set above.
                                vh.itemView.post {
                                    list?.firstOrNull { it.status == 1 }
                                        ?.let { bean ->
                                            vh.avatarView.showDecoration(bean)
                                        }
                                }
                            }

                            override fun setError(error: Exception?) {
                                LogUtils.e("setDataList", error)
                            }

                        }
                    )
                PayRepository.getInstance()
                    .getSeatWaves((map), object : SelectHandler<List<DecorationBean.DecorationBeanItem>> {

                        override fun setDataList(listData: List<DecorationBean.DecorationBeanItem>?) {
                            // The wave runs as a SeatAnimationTask posted on waveView, again using
                            // only the first item with status 1.
                            vh.itemView.post {
                                listData?.firstOrNull {
                                    it.status == 1
                                }?.let { data ->
                                    vh.waveView.post(
                                        SeatAnimationTask(data, vh)
                                    )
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
            .inflate(R.layout.room_item_live_seat, parent, false)
        return LiveSeatViewHolder(view)
    }

    inner class LiveSeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: AvatarLiveView = view.findViewById(R.id.img_head)
        val waveView: WaveView = avatarView.waveView
    }

    private class LiveDiffCallback : DiffUtil.ItemCallback<SeatBean>() {
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            // Rows are matched by userId alone, so two seats with equal userId, such as two empty
            // seats, count as the same item; areContentsTheSame then decides whether that row
            // rebinds.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            // Covers every field the bind reads plus index, isUsed, isClose, seatScore and
            // isOffScore, so a change in any of them rebinds the row. customInfo is compared with
            // equals, so its own type's equality decides that part.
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
                    && (oldItem.customInfo == newItem.customInfo)
                    )
        }
    }
}
