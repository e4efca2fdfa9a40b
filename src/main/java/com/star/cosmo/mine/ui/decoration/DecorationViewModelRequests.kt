package com.star.cosmo.mine.ui.decoration

import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/*
 * The requests of the decoration shop, the backpack and its gift page (MyGiftFragment) on DecorationViewModel: each hands the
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

/** A page of the gifts in my bag. */
fun DecorationViewModel.bag(page: Int, callback: LiveRequestCallback<GiftListBean>) = post({ repository.bag(page) }, callback)

/** Opens [num] of the box [boxId] in [scene]. */
fun DecorationViewModel.raffle(boxId: Int, num: Int, scene: Int, callback: LiveRequestCallback<RaffleBean>) =
    post({ repository.raffle(boxId, num, scene) }, callback)

/** A page of the goods of [goodsType] on sale, into fetchDecorationsListSuccessful (or the message into fetchDecorationsListFailure). */
fun DecorationViewModel.fetchDecorationsList(goodsType: Int, page: Int) {
    viewModelScope.launch {
        repository.getGoods(goodsType, page)
            .catch { fetchDecorationsListFailure.postValue(it.message ?: "网络异常") }
            .collect {
                if (it.code == 200) fetchDecorationsListSuccessful.postValue(it.data ?: emptyList())
                else fetchDecorationsListFailure.postValue(it.msg)
            }
    }
}

/** A page of my goods of [goodsType] (the backpack). */
fun DecorationViewModel.loadUserBackpack(userId: Int, goodsType: Int, page: Int, callback: LiveRequestCallback<Any>) =
    post({ repository.loadUserBackpack(userId, goodsType, page) }, callback)

/** Buys the goods [goodsId]. */
fun DecorationViewModel.buyGoods(goodsId: Int, callback: LiveRequestCallback<Empty>) =
    post({ repository.buyGoods(goodsId) }, callback)

/** Puts on my goods [goodsId]. */
fun DecorationViewModel.useGoods(goodsId: Int, callback: LiveRequestCallback<Empty>) =
    post({ repository.useGoods(goodsId) }, callback)
