package com.star.cosmo.common.ui

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.helper.ResponseCodeEnum
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/*
 * The requests of CommonViewModel. Each answer, or the failure, is posted to the caller's
 * LiveRequestCallback.
 */

private fun <T> CommonViewModel.post(source: suspend () -> Flow<T>, callback: LiveRequestCallback<*>) {
    viewModelScope.launch {
        source().catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}

fun CommonViewModel.loadUserBackpack(userId: Int, callback: LiveRequestCallback<List<GoodsItem>>) =
    post({ repository.loadUserBackpack(userId) }, callback)

fun CommonViewModel.getBlackData(userId: Int, callback: LiveRequestCallback<UserBlackListData>) =
    post({ repository.userBlackListData(userId) }, callback)

/**
 * Shows the cached profile page of a user at once, then the server's, which is cached in turn; a
 * failed call leaves its message in errorMessage.
 */
fun CommonViewModel.getUserCenterData(userId: Int) {
    viewModelScope.launch {
        localRepository.fetchUserCenter(userId).catch { }.collect {
            if (it.code == ResponseCodeEnum.SUCCESS.code) {
                it.data?.let { data -> userCenterData.value = data }
            }
        }
        repository.fetchUserCenter(userId).catch { errorMessage.value = it.message }.collect {
            val data = it.data
            if (it.code == ResponseCodeEnum.SUCCESS.code && data != null) {
                userCenterData.value = data
                localRepository.save(data).catch { }.collect { }
            } else {
                errorMessage.value = it.msg
            }
        }
    }
}
