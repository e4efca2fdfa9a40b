package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

/** The room screen's frame: the room that it shows, as the server has it. */
class RoomCommonViewModel(val repository: RoomBaseRepository) : BaseViewModel() {

    val roomInfo = MutableLiveData<RoomInfoBean>()

    fun getRoomInfo(roomId: Int) {
        viewModelScope.launch {
            repository.getRoomInfo(roomId).catch { it.printStackTrace() }.collect {
                val data = it.data
                if (it.code == 200 && data != null) roomInfo.value = data else ToastUtil.show(it.msg)
            }
        }
    }
}
