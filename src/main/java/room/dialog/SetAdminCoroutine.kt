package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.dialog.SeatManagerDialog
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/**
 * The seat menu's set-admin / remove-admin, as its click dispatcher (app.dialog2.NavigationClickListener)
 * launches it in the menu's lifecycle scope (the last argument is the unused completion).
 */
class SetAdminCoroutine(private val dialog: SeatManagerDialog, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.setAdmin()
}

private suspend fun SeatManagerDialog.setAdmin() {
        val room_id = roomInfo.room_id
        val user_id = userId
        // A current manager gets 0 (remove admin) and anyone else gets 1 (grant admin), so each
        // call flips the user's state.
        val is_set_admin = if (isManager) 0 else 1
        val response = manager?.let {
            executeRequest { it.setRoomAdmin(room_id, user_id, is_set_admin) }
        }
        if (response != null && response.code == 200) {
            if (is_set_admin == 1) {
                ToastUtil.show("设为管理成功")
            } else {
                ToastUtil.show("取消管理成功")
            }
        } else {
            ToastUtil.show(response?.msg)
        }
        // Runs on success, on failure and when manager is null.
        this.dismiss()
    }
