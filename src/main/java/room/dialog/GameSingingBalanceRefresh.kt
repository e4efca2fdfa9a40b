/*
 * A suspend wrapper that only reloads the singing dialog's activity info.
 */
package room.dialog

class GameSingingBalanceRefresh(
    private val dialog: GameSingingDialog,
) {
    suspend fun run() {
        dialog.loadActivityInfo()
    }
}
