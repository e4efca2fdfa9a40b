/*
 * Clears the score for dialog.micCount while the loading dialog shows. Only code 200 toasts
 * success; a missing repository or any other code toasts failure.
 */
package room.dialog

import util.toast

class CountMicCleanScore(private val dialog: CountMicDialog) {
    suspend fun invoke() {
        dialog.loadingDialog.value.show()
        val response = dialog.repository?.cleanScore(dialog.micCount, -1, -1)
        dialog.loadingDialog.value.dismiss()
        if (response != null && response.code == 200) {
            "麦位计数清除成功".toast()
        } else {
            "麦位计数清除失败 ${response?.msg}".toast()
        }
    }
}
