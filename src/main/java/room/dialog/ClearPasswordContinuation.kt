/*
 * Clears the room password, toasts the outcome, then always dismisses the dialog.
 */
package room.dialog

import toast.ToastUtil
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog

internal suspend fun VoiceRoomConfigDialog.clearPasswordContinuation() {
  val result = roomInfo?.run {
    loadingPopup?.setRoomPassword(room_id, null, "99999999", 0, 0, 0, 0, 0)
  }
  // A null or non-200 result toasts its message instead.
  if (result?.code == 200) {
    ToastUtil.show("密码清空成功")
  } else {
    ToastUtil.show(result?.msg)
  }
  dismiss()
}
