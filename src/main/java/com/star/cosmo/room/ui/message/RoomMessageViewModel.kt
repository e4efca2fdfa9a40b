package com.star.cosmo.room.ui.message

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

/**
 * The room's notices page: the notices read so far, the page to ask for next, and what
 * the page shows (the list with whether it ended, or a message).
 */
class RoomMessageViewModel(val repository: RoomMessageRepository) : BaseViewModel() {
    val notices = ArrayList<Any>()
    var page = 1
    val noticeList = MutableLiveData<Pair<Boolean, List<Any>>>()
    val noticeText = MutableLiveData<String>()
}
