/*
 * Invoking this suspend block with a collector builds one create-room call. It puts the room
 * fields into a JSONObject, adds a wish_list array when gifts are present, turns the JSON into a
 * request body through the repository, calls the API and emits the single response. Nothing is
 * caught here, so an API exception goes to whoever collects the flow.
 */
package app.room.create

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CreateRoomBean
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal class CreateRoomRequest(
    private val serviceType: Int,
    private val isNotice: String,
    private val roomCategoryId: Int,
    private val roomName: String,
    private val notice: String,
    private val coverPath: String,
    private val bgPath: String,
    private val giftList: List<GiftListBean.GiftListBeanItem>,
    private val repository: ApplyGameActivityCoroutine
) : suspend (FlowCollector<BaseResponse<CreateRoomBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<CreateRoomBean>>) {
        val json = JSONObject()
            .put("service_type", serviceType)
            .put("is_notice", isNotice)
            .put("room_category_id", roomCategoryId)
            .put("room_name", roomName)
            .put("notice", notice)
            .put("cover_path", coverPath)
            .put("bg_path", bgPath)
        // An empty gift list leaves the wish_list key out entirely instead of sending an empty
        // array.
        if (giftList.isNotEmpty()) {
            val maps = JSONArray()
            giftList.forEach {
                // When gift is null the gift_id value is null, and org.json's put with a null
                // value removes that key, so the entry carries only wish_num.
                val m = JSONObject()
                    .put("gift_id", it.gift?.gift_id)
                    .put("wish_num", it.num)
                maps.put(m)
            }
            json.put("wish_list", maps)
        }
        val body = repository.body(json)
        val response = repository.mApi.createRoom(body)
        collector.emit(response)
    }
}
