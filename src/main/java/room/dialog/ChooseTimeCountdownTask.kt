/*
 * Starts a seat countdown for the dialog's room, shows a toast with the result, then closes the
 * dialog.
 */
package room.dialog

import app.gift.JsonUtils
import com.star.cosmo.common.ktx.executeRequest
import toast.ToastUtil

/** 选择倒计时 IO 请求 */
class ChooseTimeCountdownTask(
    private val dialog: ChooseTimeDialog,
    private val seatNumber: Int,
    private val seconds: Int
) {
    suspend fun run() {
        val loadingDialog = dialog.loadingDialog
        // If the dialog has no loading dialog, the request is skipped and treated as failed.
        val response = if (loadingDialog == null) {
            null
        } else {
            val json = JsonUtils.createJsonObject("room_id", dialog.roomInfo.room_id).apply {
                put("seat_number", seatNumber)
                put("seconds", seconds)
            }
            executeRequest { SeatCountdownStartTask(loadingDialog, json).run() }
        }
        // A non-200 or null response shows the server message; the dialog is dismissed in both
        // cases.
        if (response?.code == 200) {
            ToastUtil.show("计时开始")
        } else {
            ToastUtil.show(response?.msg)
        }
        dialog.dismiss()
    }
}
