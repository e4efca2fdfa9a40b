package com.star.cosmo.message.ui.interaction

import app.viewmodel.ViewModelLaunch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/** Loads the first page of official notices into notices, or the server's message into error. */
fun SystemMessageViewModel.fetchNoticeMessageList() {
    ViewModelLaunch.launch(this) {
        messageRepository.fetchNoticeList(1, 20)
            .catch {
                it.printStackTrace()
                error.postValue("网络异常")
            }
            .collect {
                if (it.code != 200 || it.data == null) {
                    error.postValue(it.msg)
                } else {
                    notices.postValue(it.data)
                }
            }
    }
}
