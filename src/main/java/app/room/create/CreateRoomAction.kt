/*
 * Shows a loading state, calls the repository's createRoom flow with the view model's current room
 * fields and the given gift list, then hides the loading state whether the call fails or returns.
 * A thrown error is logged and toasted, and a response's data is posted to createResultLive.
 */
package app.room.create

import android.util.Log
import com.star.cosmo.base.utils.StateLayoutEnum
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
        viewModel.stateViewLD.value = StateLayoutEnum.LOADING
        // The category and background must be set before this runs, or the !! throws before any
        // request is sent.
        viewModel.repository.createRoom(
            serviceType = serviceType,
            isNotice = "0",
            roomCategoryId = viewModel.mRoomCategoryType.value!!,
            roomName = viewModel.mRoomTitle,
            notice = viewModel.mRoomNotice,
            coverPath = viewModel.mCoverUrl.value ?: "",
            bgPath = viewModel.mBgUrl.value!!,
            list = giftList
        ).catch { e: Throwable ->
            Log.e("CreateRoomViewModel", e.toString())
            viewModel.stateViewLD.value = StateLayoutEnum.HIDE
            e.toString().ToastE()
        }.collect { response ->
            viewModel.stateViewLD.value = StateLayoutEnum.HIDE
            // A non-200 code only adds a toast; the response data is still posted to
            // createResultLive in either case.
            if (response.code != 200) {
                response.msg.ToastE()
            }
            viewModel.createResultLive.value = response.data
        }
    }
}
