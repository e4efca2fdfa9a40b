/*
 * Starts a PK against opponentId through the repository, resets viewModel.pkInfo to 0 once a
 * response or an upstream failure arrives, and toasts the message of any response that is not 200.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class StartPkJob(
    private val viewModel: RoomBaseViewModel,
    private val opponentId: Int
) {
    suspend fun run() {
        viewModel.repository.request(StartPkRequest(opponentId, viewModel.repository)).catch { throwable ->
            throwable.printStackTrace()
            // pkInfo is reset here as well, so it is also cleared when the request fails before it
            // emits.
            viewModel.pkInfo.value = 0
            LogUtils.e(
                RoomBaseViewModel::class.java.name,
                throwable.message.toString()
            )
        }.collect { data ->
            viewModel.pkInfo.value = 0
            if (data.code != 200) {
                ToastUtil.show(data.msg)
            }
        }
    }
}
