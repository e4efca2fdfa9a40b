package com.star.cosmo.business.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Levels, the noble title and the pretty-number shop. A page of pretty numbers arrives in
 * beautifulDataSuccessful (the shop) or myPrettyNumberDataSuccessful (mine), a failed page's message
 * in beautifulDataFailure; the other requests post to the caller's LiveRequestCallback.
 */
@HiltViewModel
class BusinessViewModel @Inject constructor(val repository: BusinessRepository) : BaseViewModel() {

    val beautifulDataSuccessful = MutableLiveData<ArrayList<PrettyNumberData>>()
    val myPrettyNumberDataSuccessful = MutableLiveData<ArrayList<MyPrettyNumberData>>()
    val beautifulDataFailure = MutableLiveData<String>()

    /** The code of the last noble purchase: 0 when it went through. */
    val buyResult = MutableLiveData<Int>()

    /** The noble titles and my standing, as NobleActivity shows them. */
    val user = MutableLiveData<NobleGrade>()

    private fun <T> post(source: suspend () -> Flow<T>, callback: LiveRequestCallback<*>) {
        viewModelScope.launch {
            source().catch { callback.postValue(it) }.collect { callback.postValue(it) }
        }
    }

    private fun <T> page(source: suspend () -> Flow<BaseResponse<ArrayList<T>>>, target: MutableLiveData<ArrayList<T>>) {
        viewModelScope.launch {
            source().catch { beautifulDataFailure.value = it.message ?: "" }.collect {
                val data = it.data
                if (it.code == 200 && data != null) target.value = data else beautifulDataFailure.value = it.msg ?: ""
            }
        }
    }

    fun fetchUserLevel(callback: LiveRequestCallback<UserLevel>) = post({ repository.fetchUserLevel() }, callback)

    /** Loads the noble titles and my standing into [user]; a failed answer leaves it as it was. */
    fun fetchNobleGrade() = viewModelScope.launch {
        repository.fetchNobleGrade().catch { }.collect { if (it.code == 200 && it.data != null) user.value = it.data }
    }

    fun fetchLiveLevel(callback: LiveRequestCallback<LiveLevel>) = post({ repository.fetchLiveLevel() }, callback)

    fun fetchBeautifulNumber(type: Int, page: Int) =
        page({ repository.fetchPrettyNumber(page, type) }, beautifulDataSuccessful)

    fun fetchMyBeautifulNumber(type: Int, page: Int) =
        page({ repository.fetchMyPrettyNumber(page, type) }, myPrettyNumberDataSuccessful)

    fun buyPrettyNumber(id: Int, days: Int, callback: LiveRequestCallback<Empty>) =
        post({ repository.buyPrettyNumber(id, days) }, callback)

    fun usePrettyNumber(id: Int, callback: LiveRequestCallback<Empty>) =
        post({ repository.usePrettyNumber(id) }, callback)

    /** Buys the next noble title; the answer's code lands in buyResult (0 when bought). */
    fun nobelUserBuy() {
        viewModelScope.launch {
            repository.nobelUserBuy().catch { buyResult.value = -1 }.collect {
                buyResult.value = if (it.code == 200) 0 else it.code
            }
        }
    }
}
