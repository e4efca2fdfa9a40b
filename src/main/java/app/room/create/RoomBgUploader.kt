/*
 * Requests backgrounds by room type and background id through the two-argument getRoomBg. A 200
 * response's data goes to the same backgroundLive that RoomBgLoader writes, so the later reply
 * wins.
 */
package app.room.create

import android.util.Log
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch

internal class RoomBgUploader(
    private val viewModel: CreateRoomViewModel,
    private val roomType: Int,
    private val bgId: Int
) {
    suspend fun upload() {
        viewModel.repository.getRoomBg(roomType, bgId).catch { e: Throwable ->
            Log.e("CreateRoomViewModel", e.toString())
        }.collect { response ->
            if (response.code == 200) {
                viewModel.backgroundLive.value = response.data
            }
        }
    }
}
