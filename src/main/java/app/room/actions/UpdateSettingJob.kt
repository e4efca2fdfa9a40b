/*
 * Sends six room setting key/value pairs for roomId in one UpdateSettingRequest through the view
 * model's repository. A 200 response causes nothing, any other code shows its message as a toast,
 * and an upstream failure prints a stack trace and is logged. No view model state changes in
 * either case.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class UpdateSettingJob(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int,
    private val settingKey1: String,
    private val settingKey2: String,
    private val settingKey3: String,
    private val settingKey4: String,
    private val settingKey5: String,
    private val settingKey6: String,
    private val settingValue1: Int,
    private val settingValue2: Int,
    private val settingValue3: Int,
    private val settingValue4: Int,
    private val settingValue5: Int,
    private val settingValue6: Int
) {
    suspend fun run() {
        // The six keys go in first and the six values after them, each in the order 1 to 6.
        // settingKeyN matches settingValueN only by its position, so both lists must keep the same
        // order.
        viewModel.repository.request(
            UpdateSettingRequest(
                roomId,
                settingKey1,
                settingKey2,
                settingKey3,
                settingKey4,
                settingKey5,
                settingKey6,
                settingValue1,
                settingValue2,
                settingValue3,
                settingValue4,
                settingValue5,
                settingValue6,
                viewModel.repository
            )
        ).catch {
            it.printStackTrace()
            LogUtils.e(
                RoomBaseViewModel::class.java.name, it.message.toString()
            )
        }.collect {
            if (it.code != 200) {
                ToastUtil.show(it.msg)
            }
        }
    }
}
