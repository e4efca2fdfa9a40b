/*
 * Sends the profile and setting flags together to the profile-update endpoint and emits the one
 * response it returns.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<String>>.SetProfileCoroutine(
    profileFlag: Int,
    settingFlag: Int,
    repository: MineRepository
) {
    var json = JSONObject()
    json.put("profile_flag", profileFlag)
    // Both flags are passed through unchanged, so callers must supply values the endpoint accepts.
    json.put("setting_flag", settingFlag)

    emit(
        repository.mApi.setUserProfile(
            repository
                .body(json)
        )
    )
}
