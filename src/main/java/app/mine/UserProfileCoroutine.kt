/*
 * Fetches the user's profile settings with an empty body and emits them as a list of SettingBean
 * in one response.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SettingBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<List<SettingBean>>>.UserProfileCoroutine(repository: MineRepository) {
    var json = JSONObject()

    emit(
        repository.mApi.getUserProfile(
            repository
                .body(json)
        )
    )
}
