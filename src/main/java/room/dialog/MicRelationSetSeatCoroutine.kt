package room.dialog

import toast.ToastUtil

internal class MicRelationSetSeatCoroutine(private val dialog: MicRelationDialog) {

    suspend fun run() {
        dialog.loadingDialog.value.show()
        val response = dialog.repository?.setSeatRelation(
            dialog.roomInfo.room_id, dialog.selectedGroup, dialog.selectedCpId, dialog.selectedMinutes
        )
        // Dismissed before the result check, so the loading dialog closes on success, failure or a
        // null response.
        dialog.loadingDialog.value.dismiss()
        if (response?.code == 200) {
            ToastUtil.show("亲密关系设置成功")
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
