/*
 * Maps onMic true to mode 1 and false to mode 2, and sends the switch with the loading dialog
 * shown. It then toasts the result and closes the sheet.
 */
package room.dialog

import toast.ToastUtil

internal class CountMicSwitchScore(private val onMic: Boolean, private val dialog: CountMicDialog) {

    suspend fun run() {
        val mode = if (onMic) 1 else 2
        dialog.loadingDialog.value.show()
        val response = dialog.repository?.switchMicCount(dialog.micCount, mode = mode)
        dialog.loadingDialog.value.dismiss()
        ToastUtil.show(
            if (response?.code == 200) {
                if (onMic) "打开麦位计数成功" else "关闭麦位计数成功"
            } else {
                // When the response is null, this toasts the text "null".
                response?.msg.toString()
            },
        )
        dialog.dismiss()
    }
}
