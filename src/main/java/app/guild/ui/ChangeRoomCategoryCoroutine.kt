/*
 * Sends the room's new category as JSON with room_id and category_id through the guild repository
 * flow, and posts each emitted result or caught error to the callback.
 */
package app.guild.ui

import app.ui3.LogUtil
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * 修改厅分类
 */
suspend fun changeRoomCategory(
    roomId: Int,
    categoryId: Int,
    guildViewModel: GuildViewModel,
    callback: LiveRequestCallback<Empty>
) {
    val jsonObject = JSONObject()
    jsonObject.put("room_id", roomId)
    jsonObject.put("category_id", categoryId)
    val request = guildViewModel.repository.changeRoomCategory(jsonObject)
    // Errors are logged and forwarded instead of rethrown, so the callback also receives failures.
    request.catch {
        LogUtil.logError(it, "MineViewModel")
        callback.postValue(it)
    }.collect{
        callback.postValue(it)
    }
}
