package app.room.create

import android.util.Log
import af.LoadState
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastE

internal class CreateRoomAction(
    private val viewModel: CreateRoomViewModel,
    private val serviceType: Int,
    private val giftList: List<GiftListBean.GiftListBeanItem>
) {
    suspend fun run() {
        viewModel.loadingLive.value = LoadState.LOADING
        // memberLimit and roomTopic must be set before this runs, or the !! throws before any
        // request is sent.
        viewModel.repository.request(
            CreateRoomRequest(
                serviceType = serviceType,
                isNotice = "0",
                roomCategoryId = viewModel.memberLimit.value!!,
                roomName = viewModel.roomName,
                notice = viewModel.roomNotice,
                coverPath = viewModel.roomCover.value ?: "",
                bgPath = viewModel.roomTopic.value!!,
                giftList = giftList,
                repository = viewModel.repository
            )
        ).catch { e: Throwable ->
            Log.e("CreateRoomViewModel", e.toString())
        }.collect { response ->
            viewModel.loadingLive.value = LoadState.HIDE
            // A non-200 response still hides loading and publishes its data after the toast.
            if (response.code != 200) {
                response.msg.ToastE()
            }
            // Observers receive whatever data the response carries, whatever its code.
            viewModel.createResultLive.value = response.data
        }
    }
}
