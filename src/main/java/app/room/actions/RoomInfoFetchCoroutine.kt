/*
 * Collects the room-info flow for one room and posts each response's data to roomInfo; if the flow
 * fails, it prints the error and shows its message as a toast.
 */
package app.room.actions

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import kotlinx.coroutines.flow.catch
import util.toast

suspend fun RoomCommonViewModel.getRoomInfoCoroutine(rid: Int) {
    repository.getRoomInfo(rid).catch { e ->
        e.printStackTrace()
        e.message.toString().toast()
    }.collect {
        roomInfo.postValue(it.data!!)
    }
}
