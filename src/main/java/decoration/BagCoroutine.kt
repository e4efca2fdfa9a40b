/*
 * Defines a cold flow that posts an empty JSON body to mApi.bag and emits the response.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

fun DecorationRepository.bag(): Flow<BaseResponse<*>> = flow {
    val data = JSONObject()
    emit(mApi.bag(body(data)))
}
