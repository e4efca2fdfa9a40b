package com.star.cosmo.room.ui.manager

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import com.star.cosmo.room.bean.ManagerSettingEntity

/**
 * The room admin screen: the rows (admins, then the users in the room), the page to ask for next,
 * whether the last page came, and a trigger to reload after an admin was set or removed.
 */
class ManagerSettingViewModel(val repository: ManagerSettingRoomRepository) : BaseViewModel() {
    val userList = MutableLiveData<List<ManagerSettingEntity>>()
    val isEnded = MutableLiveData<Boolean>()
    val loadMoreState = MutableLiveData<Boolean>()
    val refreshTrigger = MutableLiveData<Boolean>()
    var page = 1
    var pageIndex = 1
}
