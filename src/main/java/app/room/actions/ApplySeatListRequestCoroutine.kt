/*
 * Requests one page of a room's seat applications and emits the single API response into the
 * collecting flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>?>.applySeatListRequest(rid: Int, page: Int, api: ApiHolder) {
    emit(api
        .api
        .getApplySeatList(api.body(JSONObject().apply {
            put("room_id", rid)
            put("page", page)
            // Page size is fixed at 50 here.
            put("page_size", 50)
        }))
    )
}
