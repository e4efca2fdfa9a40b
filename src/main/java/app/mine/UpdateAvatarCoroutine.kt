package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse>.UpdateAvatarCoroutine(
    avatar: String,
    repository: MineRepository
) {
    var json = JSONObject()
    // avatar goes into the body unchanged, with no check on its format.
    json.put("avatar", avatar)

    emit(
        repository.api.updateAvatar(
            repository
                .body(json)
        )
    )
}
