/*
 * Submits a code, a new password and a password type in one request and emits the server's
 * response to the flow collector.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<String>>.SetPasswordCoroutine(
    code: String,
    password: String,
    passwordType: Int,
    repository: MineRepository
) {
    var json = JSONObject()
    json.put("code", code)
    json.put("password", password)
    json.put("password_type", passwordType)

    // An exception thrown by the API call is not caught here, so it reaches whoever collects the
    // flow.
    emit(
        repository.mApi.setUserPassword(repository.body(json))
    )
}
