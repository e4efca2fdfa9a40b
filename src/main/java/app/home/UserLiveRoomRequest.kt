/*
 * Sends an empty JSON body through the holder's api to getUserIsLiveRoom and emits that one
 * response to the collector.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户所在房间信息，并把结果发给 collector
 */
class UserLiveRoomRequest(private val repository: ApiHolder) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject()
        repository.api
            .getUserIsLiveRoom(repository.body(params))
            .also { collector.emit(it) }
    }
}
