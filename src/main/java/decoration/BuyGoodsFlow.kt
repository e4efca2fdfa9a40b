/*
 * Defines a cold flow that posts the goods_id in a JSON body to mApi.buyGoods and emits the single
 * response.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

fun DecorationRepository.buyGoods(goodsId: Int): Flow<BaseResponse<*>> = flow {
    val data = JSONObject().apply {
        put("goods_id", goodsId)
    }
    emit(mApi.buyGoods(body(data)))
}
