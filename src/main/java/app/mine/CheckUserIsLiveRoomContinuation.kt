/*
 * Asks whether the current user has a live room and stores the room number in the view model's
 * pendingCount.
 */
package app.mine

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.checkUserIsLiveRoom() {
    repository.request(UserLiveRoomCoroutine(repository)).catch { it.printStackTrace() }
        .collect { response ->
            response as BaseResponse<JsonObject?>
            val data = response.data
            // If data is null or has no room_id, the stored value is 0; a reply of {"room_id": 57}
            // stores 57.
            val roomId = data?.get("room_id")?.asInt ?: 0
            pendingCount.setValue(roomId)
        }
}
