package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

/**
 * Emits one response built from an empty JSON body.
 */
suspend fun FlowCollector<BaseResponse>.UserProfileCoroutine(repository: MineRepository) {
    var json = JSONObject()

    emit(
        repository.api.getUserProfile(
            repository
                .body(json)
        )
    )
}
