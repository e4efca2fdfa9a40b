/*
 * Looks up another user by id through otherUserInfo and emits the one response; if the call
 * throws, nothing is emitted.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.otherUserInfoCoroutine(
    userId: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("user_id", userId)
    emit(requests.api.otherUserInfo(requests.body(request)))
}
