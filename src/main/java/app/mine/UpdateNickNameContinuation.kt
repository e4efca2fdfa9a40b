/*
 * Wraps the new nickname in a JSON body, sends it through the repository's API, and emits the
 * reply downstream.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.updateNickName(nickname: String, repository: ApiHolderViewModel) {
    val params = JSONObject()
    params.put("nickname", nickname)
    repository.api.updateNickName(repository.body(params)).also {
        emit(it)
    }
}
