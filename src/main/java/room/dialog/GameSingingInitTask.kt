/*
 * Loads the dialog's activity info, then its activity detail, in that order.
 */
package room.dialog

/** 游戏唱歌初始化 IO 请求 */
class GameSingingInitTask(
    private val dialog: GameSingingDialog
) {
    suspend fun run() {
        dialog.loadActivityInfo()
        dialog.loadActDetail()
    }
}
