/*
 * Requests one page of the cp list and stores it in the view model on code 200, otherwise toasts
 * the server message; stream errors are printed and logged.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class GetCpListJob(
    private val viewModel: RoomBaseViewModel,
    private val page: Int
) {
    suspend fun run() {
        viewModel.repository.request(CpListFetchCoroutine(page, viewModel.repository))
            .catch {
                it.printStackTrace()
                LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
            }.collect {
                // Throws if a 200 response carries null data.
                if (it.code == 200) viewModel.cpList.value = it.data!!
                else ToastUtil.show(it.msg)
            }
    }
}
