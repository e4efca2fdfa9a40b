/*
 * Sends the avatar string to the avatar-update endpoint and emits the Avatar response for the
 * collector to read.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Avatar
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<Avatar>>.UpdateAvatarCoroutine(
    avatar: String,
    repository: MineRepository
) {
    var json = JSONObject()
    json.put("avatar", avatar)

    // emit suspends until the collector has handled this single value, and then the function
    // returns.
    emit(
        repository.mApi.updateAvatar(
            repository
                .body(json)
        )
    )
}
