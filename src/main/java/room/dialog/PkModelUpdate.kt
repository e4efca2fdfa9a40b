/*
 * Sends the PK settings through the config dialog's repository, then calls onResult(0) whatever
 * the outcome. On code 200 it closes the dialog and toasts PK mode for pkMode 2 and party mode
 * otherwise.
 */
package room.dialog

import util.toast
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog

internal class PkModelUpdate(
    private val dialog: VoiceRoomConfigDialog,
    private val pkType: Int,
    private val pkMode: Int,
    private val teamCount: Int,
    private val teamSize: Int,
    private val onResult: ((Int) -> Unit)?
) {
  suspend fun execute() {
    val response = dialog.repository?.updatePkModel(pkType, null, null, 0, 0, pkMode, teamCount, teamSize)
    onResult?.invoke(0)
    if (response?.code == 200) {
      dialog.dismiss()
      "${if (pkMode == 2) "切换PK模式成功" else "切换派对模式成功"}".toast()
    } else {
      response?.msg.toast()
    }
  }
}
