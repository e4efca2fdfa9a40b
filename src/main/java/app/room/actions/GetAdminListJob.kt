/*
 * Fetches one page of the room's user list. On code 200 it publishes the list and records whether
 * the current user appears in it; other codes are logged, and stream errors are only printed.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import com.star.cosmo.room.utils.RoomManager
import kotlinx.coroutines.flow.catch

class GetAdminListJob(
    private val viewModel: RoomBaseViewModel,
    private val page: Int
) {
    suspend fun run() {
        viewModel.repository.request(
            RoomUserListFetchCoroutine(page = page, position = 1, typeenum = 0, pagesize = 100, repo = viewModel.repository)
        ).catch { it.printStackTrace() }.collect {
            if (it.code == 200) {
                RoomManager.engine
                val userId = RoomManager.currentUserId()
                it.data?.list?.let { list ->
                    val filter = list.filter { user -> user.user_id == userId }
                    // One membership test sets both the engine's online flag and the loading
                    // value; a null list leaves both unchanged.
                    RoomManager.engine.isSelfOnline = filter.isNotEmpty()
                    viewModel.loading.value = filter.isNotEmpty()
                    viewModel.onlineUsers.value = list.toMutableList()
                }
            } else {
                LogUtils.e(it.msg, it.code)
            }
        }
    }
}
