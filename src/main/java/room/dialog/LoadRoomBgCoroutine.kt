/*
 * Requests the room backgrounds for the room's service type and category, then passes the returned
 * list to bgAdapter, or shows the response message for any non-200 result.
 */
package room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import room.dialog.EditBgRoomDialog
import org.json.JSONObject

suspend fun EditBgRoomDialog.loadRoomBgCoroutine() {
    val dialog = this
    // A null repository leaves response null, which lands in the toast branch.
    val response = dialog.repository?.let { repo ->
        executeRequest { roomBgRequest(repo, JSONObject().apply { put("room_service_type", dialog.roomInfo.service_type) ; put("room_category_id", dialog.roomInfo.room_category_id) }) }
    }
    if (response?.code == 200) {
        dialog.bgAdapter?.setList(response.data)
    } else {
        ToastUtil.show(response?.msg)
    }
}
