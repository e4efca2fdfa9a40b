/*
 * Shows the seats of a room in a RecyclerView, with AsyncListDiffer holding the current list.
 * Binding fills an AvatarPaipaiView with the seat's user, mute state, talking state, countdown and
 * charm score. A click on the seat goes to seatClickListener, and a click on the charm label opens
 * UserDialog. When a seat has customInfo, its UserMall entry is passed to PayRepository, which
 * reports decorations and animations back through actions that hold the view holder.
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
import cn.renbetia.melody.R
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarPaipaiView

class PaipaiSeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so the adapter must be created while a FragmentActivity is the
     * top activity, otherwise the cast fails.
     */
    private val activity = ActivityUtils.getTopActivity() as FragmentActivity

    var recyclerView: RecyclerView? = null
    var seatClickListener: ((SeatBean, Int) -> Unit)? = null

    inner class SeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar = view.findViewById<AvatarPaipaiView>(R.id.img_head)
        val waveView = avatar.waveView
    }


    /**
     * Lists given to differ.submitList are diffed off the main thread, and the resulting updates
     * are sent to this adapter; item count and binding read differ.currentList.
     */
    val differ = AsyncListDiffer(this, SeatDiffCallback())

    class SeatDiffCallback : DiffUtil.ItemCallback<SeatBean>() {
        // Seats are matched by userId alone, so two empty seats with the same blank userId count
        // as the same item.
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val result = oldItem.userId == newItem.userId
            if (!result) {
                LogUtils.d("areItemsTheSame", oldItem.toJson(), newItem.toJson())
            }
            return result
        }

        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            // Only these fields are compared; a change in any other SeatBean field will not cause
            // a rebind.
            val result = oldItem.index == newItem.index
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
                    && oldItem.customInfo == newItem.customInfo
            if (!result) {
                LogUtils.d("areContentsTheSame", oldItem.toJson(), newItem.toJson())
            }
            return result
        }

        override fun getChangePayload(oldItem: SeatBean, newItem: SeatBean): Any? {
            // Gives the default result, so a changed item is rebound in full without a partial
            // payload.
            return super.getChangePayload(oldItem, newItem)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.room_item_paipai_seat, parent, false)
        return SeatViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SeatViewHolder
        val item = differ.currentList[position]

        LogUtils.d("onBindViewHolder", position, item.toJson())

        // Listeners are set again on every bind so that a recycled holder acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            seatClickListener?.invoke(item, position)
        }

        val avatar = holder.avatar
        avatar.tvCharm.setOnClickListener {
            activity.showBottomDialog(UserDialog.newInstance(item.userId, item.index))
        }
        avatar.setCharmVisible(item.isOffScore)
        avatar.setCharm(item.seatScore)
        // Cleared first because holders are recycled; only position 0 then gets the guest icon
        // back.
        avatar.tvSeatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (position == 0) {
            avatar.tvSeatName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_guest_icon, 0, 0, 0)
        }
        // A blank userId marks an empty seat. Talking is switched off and mute is reset to 0. Seat
        // 0 shows the pink default avatar and the empty label, and other seats are cleared.
        if (item.userId.isBlank()) {
            avatar.setTalking(false)
            avatar.setMuteStatus(0)
            if (position == 0) {
                avatar.avatarView.load(R.mipmap.room_seat_pink_default)
                avatar.tvSeatName.text = avatar.resources.getString(R.string.room_seat_empty)
            } else {
                avatar.clearSeat()
            }
        } else {
            item.userAvatar?.also { avatar.setAvatar(it) }
            avatar.tvSeatName.text = item.userName
            avatar.tvSeatName.setTextColor(Color.WHITE)
            // Mute level: a seat mute gives 2; otherwise a user mute gives 1; otherwise 0. For
            // example, isSeatMute false with isUserMute true ends at 1.
            if (item.isSeatMute) {
                avatar.setMuteStatus(2)
            } else {
                avatar.setMuteStatus(1)
                if (!item.isUserMute) {
                    avatar.setMuteStatus(0)
                }
            }
            avatar.setTalking(item.isTalk)
            // The countdown is started only while endTime is still in the future.
            if (item.endTime > System.currentTimeMillis()) {
                avatar.setCountdown(item.endTime)
            }
            // The same UserMall entry feeds both fetches, and each result is delivered to this
            // holder through its action.
            item.customInfo?.also {
                val userMall = it.convertMap("UserMall")
                LogUtils.d(userMall?.toJson())
                PayRepository.get().fetchDecorations(userMall, DecorationLogAction(holder))
                PayRepository.get().fetchAnimations(userMall, AnimationPathAction(holder))
            }
        }
    }
}
