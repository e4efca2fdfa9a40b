/*
 * Reloads the box dialog's activity detail when run.
 */
package room.dialog

/** 切换隐藏排行榜 IO 请求 */
class SwitchHideRankTask(
    private val dialog: GameBoxDialog
) {
    suspend fun run() {
        dialog.fetchActivityDetail()
    }
}
