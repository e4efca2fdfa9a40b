/*
 * Refreshes the config dialog's room info from the server and updates its lock button label, or
 * shows an error toast.
 */
package room.dialog

import app.gift.JsonUtils
import cn.renbetia.melody.R
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomInfoBean
import toast.ToastUtil
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog

/** 房间信息加载 IO 请求 */
class RoomInfoLoadTask(
    private val dialog: VoiceRoomConfigDialog
) {
    suspend fun run() {
        val roomInfo = dialog.roomInfo
        val loadingPopup = dialog.loadingPopup
        // If the room info or loading popup is missing, the request is skipped and the error
        // branch runs.
        val response = if (roomInfo == null || loadingPopup == null) {
            null
        } else {
            val jsonObject = JsonUtils.createJsonObject("room_id", roomInfo.room_id)
            executeRequest { GetRoomInfoCoroutine(loadingPopup, jsonObject).run() }
        }
        if (response?.code == 200) {
            // The stored room info may become null here.
            dialog.roomInfo = response.data as RoomInfoBean?
            val needPwd = dialog.roomInfo?.is_need_pwd ?: false
            // Null room info or is_need_pwd false shows room_lock; true shows room_unlock.
            dialog.binding.r.setText(if (!needPwd) R.string.room_lock else R.string.room_unlock)
        } else {
            ToastUtil.show("出现了一些异常 ${response?.msg}")
        }
    }
}
