/*
 * Runs the singing dialog's loadActivityInfo from a suspend entry point.
 */
package room.dialog

internal class RedemptionDelay(
    private val dialog: GameSingingDialog
) {
  suspend fun invoke() {
    dialog.loadActivityInfo()
  }
}
