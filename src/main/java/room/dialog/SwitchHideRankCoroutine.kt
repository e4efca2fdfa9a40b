/*
 * Delegates entirely to loadActRank on the given dialog and does nothing else.
 */
package room.dialog

suspend fun switchHideRankCoroutine(gameSingingDialog: GameSingingDialog) {
    gameSingingDialog.loadActRank()
}
