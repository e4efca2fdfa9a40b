package com.star.cosmo.mine.ui

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/*
 * The requests of the mine tab's MineViewModel.
 */

/** Loads my profile into mUserInfo; a failed call leaves the last one. */
fun MineViewModel.getUserInfo() {
    viewModelScope.launch {
        apiHolder.getUserInfo().catch { }.collect {
            if (it.code == 200) mUserInfo.value = it.data
        }
    }
}

/** My friend, follow, fan and visitor counts, posted to [callback]. */
fun MineViewModel.fetchRelationStatistics(callback: LiveRequestCallback<RelationStatistics>) {
    viewModelScope.launch {
        apiHolder.fetchRelationStatistics().catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}
