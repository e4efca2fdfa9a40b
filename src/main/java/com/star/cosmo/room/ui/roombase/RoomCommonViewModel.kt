package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.room.bean.RoomInfoBean
import app.room.actions.getRoomInfoCoroutine
import kotlinx.coroutines.launch

/** The room screen's frame: the room that it shows, as the server has it. */
class RoomCommonViewModel(val repository: RoomBaseRepository) : BaseViewModel() {

    val roomInfo = MutableLiveData<RoomInfoBean>()

    fun getRoomInfo(roomId: Int) {
        viewModelScope.launch { getRoomInfoCoroutine(roomId) }
    }
}
