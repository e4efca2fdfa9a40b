/*
 * Builds a JSON body holding the password type, sends it through the repository's API, and emits
 * the response into the collecting flow.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.checkIsSetPassword(type: Int, repository: ApiHolderViewModel) {
    val params = JSONObject()
    params.put("password_type", type)
    // The response is emitted as is, whatever its status.
    repository.api.checkIsSetPassword(repository.body(params)).also {
        emit(it)
    }
}
