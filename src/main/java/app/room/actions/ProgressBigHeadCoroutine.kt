/*
 * Fills the big-head seat view from a `SeatBean` once the fragment is at least RESUMED. An empty
 * seat is reset; an occupied seat shows its charm, avatar, name, talk and mute state and
 * countdown, and gets a click handler on the charm text. That handler opens a user score dialog
 * unless the room's `model_type` is 2.
 */
package app.room.actions

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import room.dialog.UserScoreDialog

suspend fun RoomBaseFragment.progressBigHead(seatBean: SeatBean) {
    // Suspends until the lifecycle reaches RESUMED and runs the block then, so the views are only
    // touched while the screen is showing.
    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        // Empty seat: reset the big head view
        if (seatBean.userId.isNullOrEmpty()) {
            getBinding(this@progressBigHead).bigHeadSeat.reset()
            getBinding(this@progressBigHead).bigHeadSeat.setMuteStatus(0)
            getBinding(this@progressBigHead).bigHeadSeat.setCharm(0)
            // Even on an empty seat the charm's visibility follows `isOffScore`.
            getBinding(this@progressBigHead).bigHeadSeat.setCharmVisible(seatBean.isOffScore)
        } else {
            getBinding(this@progressBigHead).bigHeadSeat.setCharmVisible(seatBean.isOffScore)
            getBinding(this@progressBigHead).bigHeadSeat.setCharm(seatBean.seatScore)
            seatBean.userAvatar?.let {
                getBinding(this@progressBigHead).bigHeadSeat.setAvatar(it)
            }
            getBinding(this@progressBigHead).bigHeadSeat.getTvSeatName().text = seatBean.userName
            getBinding(this@progressBigHead).bigHeadSeat.getTvSeatName().setTextColor(Color.WHITE)
            getBinding(this@progressBigHead).bigHeadSeat.showTalk(seatBean.isTalk)
            // Set to 1 first and then cleared below, so the view ends at 1 only when `isUserMute`
            // is true.
            getBinding(this@progressBigHead).bigHeadSeat.setMuteStatus(1)
            if (!seatBean.isUserMute) {
                getBinding(this@progressBigHead).bigHeadSeat.setMuteStatus(0)
            }
            // Both values are epoch milliseconds, so the countdown starts only while the end time
            // is still in the future.
            if (seatBean.endTime > System.currentTimeMillis()) {
                getBinding(this@progressBigHead).bigHeadSeat.startCountDown(seatBean.endTime)
            }

            updateUserMall(seatBean, this@progressBigHead)
            // Each call replaces the listener, so a click acts on the most recently shown
            // `SeatBean`.
            getBinding(this@progressBigHead).bigHeadSeat.getTvCharm().setOnClickListener {
                if (roomViewModel.roomInfo.value?.model_type != 2) {
                    // Re-checks the id because the listener runs later. The id must also be
                    // numeric for `toInt`.
                    if (seatBean.userId.isNotNullOrNotEmpty()) {
                        val userScoreDialog = UserScoreDialog(
                            seatBean.userName!!, seatBean.userId!!.toInt()
                        )
                        userScoreDialog.show(
                            activity?.supportFragmentManager!!, userScoreDialog.tag
                        )
                    }
                }
            }
        }
    }
}
