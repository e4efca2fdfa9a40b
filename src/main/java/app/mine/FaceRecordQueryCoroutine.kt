/*
 * Sends the order number and nonce to the face-record query endpoint and emits its one response,
 * which carries an Empty payload.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

/**
 * 真人认证记录查询
 */
suspend fun FlowCollector<BaseResponse<Empty>>.FaceRecordQueryCoroutine(
    orderNo: String,
    nonce: String,
    repository: MineRepository
) {
    var json = JSONObject()
    // These keys are capitalised, unlike the lowercase keys sent by the other requests in this
    // package.
    json.put("OrderNo", orderNo)
    json.put("Nonce", nonce)
    emit(
        repository.mApi.queryFaceRecord(
            repository
                .body(json)
        )
    )
}
