/*
 * Fills the big-head seat view of a PaipaiRoomFragment from one SeatBean once the fragment is
 * resumed. An empty seat resets the view to a blank, non-talking, unmuted state and removes its
 * click listener. An occupied seat requests the user's info and shows the avatar, name, talk and
 * mute state and an optional countdown. Its click opens the user info dialog, and it then passes
 * the seat to the fragment's own seat update.
 */
package app.room.actions

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.room.databinding.PaipaiRoomBinding
import cn.renbetia.melody.R
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment
import room.dialog.UserInfoDialog

class ProgressBigHeadJob(
    private val fragment: PaipaiRoomFragment,
    private val seat: SeatBean
) {
    suspend fun run() {
        // withStateAtLeast suspends until the lifecycle reaches RESUMED, so bind runs only while
        // the fragment is at least resumed.
        fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) { bind() }
    }
    private fun bind() {
        val root = fragment.binding as PaipaiRoomBinding
        root.bigHead.tvSeatName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_anchor_icon,0,0,0)

        if(seat.userId.isNullOrEmpty()){
            root.bigHead.startWave()
            root.bigHead.setTalking(false)
            LogUtils.e("mBigHeadMainUser","startWave",root.bigHead.getWaveUrl())

            root.bigHead.setCharm(seat.seatScore)
            root.bigHead.setMuteStatus(0)
            root.bigHead.setCharmVisible(seat.isOffScore)
            root.bigHead.setAvatar("")
            root.bigHead.tvSeatName.text = ""
            root.bigHead.tvCharm.setOnClickListener(null)

        }else{
            seat.userId?.let { fragment.viewModel.fetchOtherUserInfo(it) }
            root.bigHead.setCharmVisible(seat.isOffScore)
            root.bigHead.setCharm(seat.seatScore)
            seat.userAvatar?.let { root.bigHead.setAvatar(it) }
            root.bigHead.tvSeatName.text = seat.userName
            root.bigHead.tvSeatName.setTextColor(Color.WHITE)
            root.bigHead.setTalking(seat.isTalk)
            // Mute status starts at 1 and is reset to 0 only when isUserMute is exactly false, so
            // a null isUserMute keeps 1.
            root.bigHead.setMuteStatus(1)
            if (seat.isUserMute==false){
                root.bigHead.setMuteStatus(0)
            }

            // endTime is compared with wall-clock milliseconds; a past or zero endTime shows no
            // countdown.
            if(seat.endTime> System.currentTimeMillis()){
                root.bigHead.showCountdown(seat.endTime)
            }


            root.bigHead.tvCharm.setOnClickListener {
                // rooms of model type 2 do not open the user dialog
                if (fragment.viewModel.roomInfo.value?.model_type != 2) {
                    if (seat.userId.isNotNullOrNotEmpty()) {
                        // toInt throws on a non-numeric userId.
                        val dialog = UserInfoDialog(seat.userName!!, seat.userId!!.toInt())
                        dialog.show(fragment.activity?.supportFragmentManager!!, dialog.tag)
                    }
                }
            }
            LogUtils.e("mBigHeadMainUser","startWave 1")

            fragment.updateSeatUi(seat)
        }
    }
}
