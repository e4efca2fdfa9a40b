/*
 * Fetches the backgrounds for a room category and posts a 200 response's data to backgroundLive;
 * errors are only logged and other codes are ignored.
 */
package app.room.create

import android.util.Log
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

internal class RoomBgLoader(
    private val viewModel: CreateRoomViewModel,
    private val categoryId: Int
) {
    suspend fun load() {
        viewModel.repository.getRoomBg(categoryId).catch { e: Throwable ->
            Log.e("CreateRoomViewModel", e.toString())
        }.collect { response ->
            if (response.code == 200) {
                viewModel.backgroundLive.value = response.data
            }
        }
    }
}
