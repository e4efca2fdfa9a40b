/*
 * Defines a cold flow that posts the category in a JSON body to getBoxConfigsByCategory; nothing
 * is sent until the flow is collected.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

fun DecorationRepository.boxConfigsByCategory(category: Int): Flow<BaseResponse<*>> = flow {
    val data = JSONObject().apply {
        put("category", category)
    }
    emit(api().getBoxConfigsByCategory(body(data)))
}
