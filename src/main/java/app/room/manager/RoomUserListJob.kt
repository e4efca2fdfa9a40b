/*
 * Fetches one page of room users and moves the view model's paging state forward: a successful
 * page either marks loading as finished or advances the page index for the next call, while errors
 * are ignored.
 */
package app.room.manager

import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class RoomUserListJob(
    private val model: ManagerSettingViewModel,
    private val roomId: Int
) {
    suspend fun run() {
        val repository = model.repository
        // Asks for 50 entries at the model's current page index, so repeated runs walk through the
        // pages one by one.
        repository.fetchPage(roomId, 50, model.pageIndex, 0
            )
            .catch {
            }
            .collect {
                if (it.code == 200) {
                    // Missing data counts as not ended, so the index still advances.
                    if (it.data?.is_ended() == true) {
                        model.loadMoreState.value = true
                    } else {
                        // Only a 200 response that is not the end moves the index, so a failed
                        // request retries the same page.
                        model.pageIndex += 1
                    }
                }
            }
    }
}
