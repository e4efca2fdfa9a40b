/*
 * Sends a request to change a user's admin setting in a room and reports the outcome: success sets
 * the model's refresh trigger, and any failure is shown as a toast.
 */
package app.room.manager

import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import toast.ToastUtil

class SetAdminJob(
    private val model: ManagerSettingViewModel,
    private val roomId: Int,
    private val userId: Int,
    private val id: Int
) {
    suspend fun run() {
        val repository = model.repository
         repository.setRoomAdmin(roomId, userId, id)
            .catch {
                // A thrown error falls back to its string form when it has no message, so the
                // toast is never null.
                it.printStackTrace()
                ToastUtil.show(it.message ?: it.toString())
            }
             .collect {
                 if (it.code == 200) {
                    // Only a 200 code triggers a refresh; any other code shows the server message
                    // instead.
                    model.refreshTrigger.value = true
                 } else ToastUtil.show(it.msg)
             }
    }
}
