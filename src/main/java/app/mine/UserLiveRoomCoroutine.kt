/*
 * Asks whether the user has a live room, sends an empty body, and emits the raw Gson JsonObject
 * response.
 */
package app.mine

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<JsonObject>>.UserLiveRoomCoroutine(repository: MineRepository) {
    var json = JSONObject()


    // This call goes through repository.api rather than mApi, which the other requests in this
    // package use.
    emit(
         repository.api.getUserIsLiveRoom(repository.body(json))
    )
}
