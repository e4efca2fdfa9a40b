/*
 * Clears the score of the seat selected in a SeatManagerDialog. It can be called directly or
 * invoked as a suspend function of a CoroutineScope. The seat's user is read from RoomManager, and
 * the request goes through the dialog's manager. The result code goes to the optional callback,
 * with a toast only when showToast is set.
 */
package room.dialog

import com.star.cosmo.room.ui.dialog.SeatManagerDialog
import com.star.cosmo.room.utils.RoomManager
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

class SeatManagerCleanScoreContinuation(
    private val manager: SeatManagerDialog,
    private val callback: ((Int) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val showToast: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        var userId: Int = 0
        val index = manager.index
        // Index 0 is the main user, and an index n above 0 maps to mSeatList entry n-1, so index 3
        // reads mSeatList[2].
        if (index == 0) {
            // A null or non-numeric user id returns silently, with no callback.
            userId = RoomManager.getInstance().mBigHeadMainUser.userId?.toIntOrNull() ?: return
        } else {
            userId = RoomManager.getInstance().mSeatList.get(manager.index - 1).userId?.toIntOrNull() ?: return
        }

        // A seat whose user id is 0 also returns without calling back.
        if (userId == 0) {
            return
        }
        // The request is keyed by the seat index; the user id only decides whether to send it.
        val response = manager.manager?.clearSeatScore(manager.roomInfo.room_id, manager.index)

        if (response?.code == 200) {
            callback?.invoke(200)
            if (showToast) {
                ToastUtil.show("麦位计数清除成功")
            }
        } else {
            // A null response, as when the dialog has no manager, is reported as 999.
            callback?.invoke(response?.code ?: 999)
            if (showToast) {
                ToastUtil.show("麦位计数清除失败 " + response?.msg)
            }
        }
    }
}
