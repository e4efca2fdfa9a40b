package com.star.cosmo.mine.ui.decoration

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/*
 * The requests of the backpack's gift page (MyGiftFragment) on DecorationViewModel: each hands the
 * answer, or the failure, to the callback.
 */

private fun <T> DecorationViewModel.post(source: suspend () -> Flow<BaseResponse<T>>, callback: LiveRequestCallback<T>) {
    viewModelScope.launch {
        source().catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}

/** The gift boxes of a category. */
fun DecorationViewModel.configByCategory(category: Int, callback: LiveRequestCallback<ConfigsByCategoryBean>) =
    post({ repository.boxConfigsByCategory(category) }, callback)

/** The gifts in my bag. */
fun DecorationViewModel.bag(callback: LiveRequestCallback<GiftListBean>) = post({ repository.bag() }, callback)

/** Opens [num] of the box [boxId] in [scene]. */
fun DecorationViewModel.raffle(boxId: Int, num: Int, scene: Int, callback: LiveRequestCallback<RaffleBean>) =
    post({ repository.raffle(boxId, num, scene) }, callback)
