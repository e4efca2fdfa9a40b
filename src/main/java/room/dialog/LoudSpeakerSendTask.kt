/*
 * Sends the dialog's selected text as a loudspeaker message of the given type, shows the outcome
 * in a toast and closes the dialog.
 */
package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import org.json.JSONObject
import toast.ToastUtil

/** 发送喇叭 IO 请求 */
class LoudSpeakerSendTask(
    private val dialog: LoudSpeakerDialog,
    private val type: Int
) {
    suspend fun run() {
        // Visibility is switched on before the request and off after it, whether it succeeds or
        // fails.
        dialog.viewModelLazy.value.toggleVisibility(true)
        val loadingDialog = dialog.loadingDialog
        // If there is no loading dialog, no request is sent and the send counts as failed.
        val response = if (loadingDialog == null) {
            null
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("room_id", dialog.type)
            jsonObject.put("type", type)
            jsonObject.put("content", dialog.selectedText)
            executeRequest { SendLoudSpeakerRequest(loadingDialog, jsonObject).run() }
        }
        // Only code 200 counts as sent.
        if (response?.code == 200) {
            ToastUtil.show("发送成功")
        } else {
            ToastUtil.show(response?.msg)
        }
        dialog.viewModelLazy.value.toggleVisibility(false)
        dialog.dismiss()
    }
}
