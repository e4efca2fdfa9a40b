package room.dialog

import util.ToastUtil

/**
 * Always dismisses, including when roomInfo or loadingPopup is null.
 */
internal suspend fun VoiceRoomConfigDialog.clearPasswordContinuation() {
  val result = roomInfo?.run {
    loadingPopup?.setRoomPassword(room_id, null, "99999999", 0, 0, 0, 0, 0)
  }
  if (result?.code == 200) {
    ToastUtil.e("密码清空成功")
  } else {
    ToastUtil.e(result?.msg)
  }
  dismiss()
}
