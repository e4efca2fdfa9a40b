/*
 * Requests a seat hold for seatIndex with targetStatus through the view model's repository, then
 * turns each response code into a toast, a log line or an update of viewModel.index; upstream
 * failures are only logged.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class HoldSeatJob(
    private val viewModel: RoomBaseViewModel,
    private val seatIndex: Int,
    private val targetStatus: Int
) {
    suspend fun run() {
        viewModel.repository.request(HoldSeatCoroutine(seatIndex, targetStatus, viewModel.repository)).catch {
            LogUtils.e(
                RoomBaseViewModel::class.java.name, it.toString()
            )
        }.collect { data ->
            if (data.code == 200) {
                // A data value of 2 only toasts, and any other value stores the seat. The cast
                // sits downstream of catch, so if data is not an Int the exception goes to run's
                // caller.
                if ((data.data as Int) == 2) {
                    ToastUtil.show("申请上麦成功")
                } else {
                    viewModel.index.value = seatIndex
                }
            } else if (data.code == 500) {
                ToastUtil.show(data.msg)
            } else if (data.code == 40910) {
                viewModel.index.value = seatIndex
            } else {
                LogUtils.i(data.msg)
            }
        }
    }
}
