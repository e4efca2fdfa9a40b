/*
 * Asks the dialog's presenter to clear the seat score for the logged-in user in the dialog's room.
 * On code 200 it reports "clean_seat" to the dialog callback and dismisses the dialog. Other codes
 * and any non-cancellation exception show a failure toast.
 */
package room.dialog

import app.data.UserInfoStore
import toast.ToastUtil
import kotlin.coroutines.cancellation.CancellationException

class OwnerSelftCleanScoreContinuation(
    private val dialog: OwnerSelftDialog
) {
    suspend fun execute() {
        try {
            // A missing login, user info or id falls back to 0, which ends the call with no
            // request and no toast.
            val userId: Int = UserInfoStore.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0

            if (userId == 0) {
                return
            }

            val response = dialog.presenter?.cleanSeatScore(dialog.roomInfo.room_id, 0, userId)

            if (response?.code == 200) {
                dialog.callback?.invoke("clean_seat")
                dialog.dismiss()
            } else {
                ToastUtil.show("麦位计数清除失败 " + response?.msg)
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so it keeps propagating instead of being shown as a failure
            // toast.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ToastUtil.show("麦位计数清除失败 " + e.message)
        }
    }
}
