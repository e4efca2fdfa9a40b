/*
 * Sends a HoldSeatCoroutine built from the room id and seatIndex, and only logs responses and
 * upstream failures.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

class MoveSeatJob(
    private val viewModel: RoomBaseViewModel,
    private val seatIndex: Int
) {
    suspend fun run() {
        // With no room id nothing is sent, and this check also stops the !! below from throwing.
        if (viewModel.roomId == null) return
        viewModel.repository.request(
            HoldSeatCoroutine(
                viewModel.roomId!!.toInt(),
                seatIndex,
                viewModel.repository
            )
        ).catch {
            LogUtils.e(
                RoomBaseViewModel::class.java.name, it.toString()
            )
        }.collect {
            LogUtils.i(it.msg)
        }
    }
}
