/*
 * Fills the big-head seat view from one seat bean once the activity is resumed. An empty user id
 * clears the view. Otherwise it requests the user's info, shows the avatar, name, talk, mute and
 * end-time state, and makes the charm label open a user info dialog.
 */
package app.room.actions

import android.graphics.Color
import androidx.lifecycle.withResumed
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.room.bean.SeatBean
import app.room.create.RoomBaseActivity
import room.dialog.UserInfoDialog

suspend fun RoomBaseActivity.progressBigHeadCoroutine2(seat: SeatBean){
    // withResumed waits until the lifecycle reaches RESUMED, so these view updates never run while
    // the activity is stopped.
    withResumed {
        with(seatBinding.seatView) {
            if (seat.userId.isNullOrEmpty()) {
                setEmpty()
            } else {
                seat.userId?.let{
                    viewModel.loadUserInfo(it)
                }
                seat.userAvatar?.let { setAvatar(it) }
                tvSeatName.text = seat.userName
                tvSeatName.setTextColor(Color.WHITE)
                setTalking(seat.isTalk)
                // Mute status starts at 1 and is reset to 0 below only when the user is not muted,
                // so a muted user keeps 1.
                setMuteStatus(1)

                if (!seat.isUserMute) {
                    setMuteStatus(0)
                }
                if (seat.endTime > System.currentTimeMillis()) {
                    setEndTime(seat.endTime)
                }
                seat.bindSeatExtras()
                tvCharm.setOnClickListener {
                    // The user info dialog is not opened in model type 2 rooms
                    if (viewModel.roomInfo.value?.model_type == 2) {
                        return@setOnClickListener
                    }
                    if (isNotNullOrNotEmpty(seat.userId)){
                        val dialog = UserInfoDialog(seat.userName!!,seat.userId!!.toInt())
                        dialog.show(
                            activity?.supportFragmentManager!!,
                            dialog.tag
                        )
                    }
                }

            }
        }
    }
}
