package com.star.cosmo.main.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.MainRepository
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.bean.GiftWallData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Follow / unfollow a user, a user's gift wall and couple links. A failed call posts its message
 * to toastMessage (the gift wall to giftWallDataFailure).
 */
class MainViewModel(private val repository: MainRepository) : BaseViewModel() {

    val attentionSuccess = MutableLiveData<Boolean>()
    val cancelSuccess = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val giftWallItemSuccessful = MutableLiveData<GiftWallData>()
    val giftWallDataFailure = MutableLiveData<String>()
    val coupleList = MutableLiveData<CoupleList>()
    val checkCouple = MutableLiveData<CheckCouple>()

    fun attention(userId: Int) {
        viewModelScope.launch { deliver(repository.attention(userId), toastMessage) { attentionSuccess.value = true } }
    }

    fun cancellation(userId: Int) {
        viewModelScope.launch { deliver(repository.cancelAttention(userId), toastMessage) { cancelSuccess.value = true } }
    }

    /** type is the wall's tab; every tab shows the same wall. */
    fun fetchGiftWall(type: Int, page: Int, userId: Int) {
        viewModelScope.launch {
            deliver(repository.giftWall(page, userId), giftWallDataFailure) { giftWallItemSuccessful.value = it }
        }
    }

    suspend fun loadCoupleList(userId: Int) {
        deliver(repository.getCoupleList(1, userId), toastMessage) { coupleList.value = it }
    }

    suspend fun loadCheckCouple(userId: Int) {
        deliver(repository.checkCoupleLink(userId), toastMessage) { checkCouple.value = it }
    }

    /** Hands a successful answer's data on, else posts its message to failure. */
    private suspend fun <T> deliver(
        flow: Flow<BaseResponse<T>>,
        failure: MutableLiveData<String>,
        onSuccess: (T?) -> Unit
    ) {
        flow.catch { failure.value = it.message ?: it.toString() }.collect {
            if (it.code == 200) onSuccess(it.data) else failure.value = it.msg
        }
    }
}
