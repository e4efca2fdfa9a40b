/*
 * Sends the seat-relation setting built from the dialog's room id, group, cp id and minutes as
 * JSON through executeRequest, with the loading dialog shown. On 200 it toasts success and closes
 * the dialog. Otherwise it toasts the message and leaves the dialog open.
 */
package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtil

internal class MicRelationSetSeatCoroutine(private val dialog: MicRelationDialog) {

    suspend fun run() {
        dialog.loadingDialog.show()
        // With a null repository the response is null, so the else branch runs.
        val response = dialog.repository?.let { repo ->
            executeRequest { repo.setSeatRelationContinuation(JSONObject().put("room_id", dialog.roomInfo.room_id)
                .put("group", dialog.selectedGroup).put("cp_id", dialog.selectedCpId).put("minute", dialog.selectedMinutes)) }
        }
        dialog.loadingDialog.dismiss()
        if (response?.code == 200) {
            ToastUtil.show("亲密关系设置成功")
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
