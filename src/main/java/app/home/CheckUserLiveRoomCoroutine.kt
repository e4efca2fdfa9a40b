/*
 * Fetches the user's live room number into the home view model: run builds the request through
 * apiHolder, prints and drops any flow error, and the collector writes room_id to roomIdLiveData.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.google.gson.JsonObject

class CheckUserLiveRoomCoroutine(private val viewModel: HomeViewModel) {

    /**
     * 获取用户房间号
     */
    suspend fun run() {
        viewModel.apiHolder.request(UserLiveRoomRequest(viewModel.apiHolder)::invoke)
            .catch { it.printStackTrace() }
            .collect(CheckUserLiveRoomCollector(viewModel))
    }

    /**
     * flow collector
     */
    class CheckUserLiveRoomCollector(private val viewModel: HomeViewModel) :
        FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            // Data that is not a JsonObject makes this cast throw; null data gives 0.
            val t = value.data as JsonObject?
            // 没有 room_id 时为 0
            viewModel.roomIdLiveData.setValue(t?.b?.get("room_id")?.c() ?: 0)
        }
    }
}
