/*
 * Asks the server to send a code of the given type to the user and emits the String-typed response
 * once.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<String>>.SendCodeCoroutine(
    codeType: Int,
    repository: MineRepository
) {
    var json = JSONObject()
    // codeType is passed through unchanged, with no range check at this layer.
    json.put("code_type", codeType)

    emit(
        repository.mApi.sendCodeToUser(repository.body(json))
    )
}
