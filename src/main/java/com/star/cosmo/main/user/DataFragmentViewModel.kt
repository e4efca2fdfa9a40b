/*
 * Loads a user's couple link and intimacy list from MainRepository into two LiveData fields. Only
 * answers with code 200 are posted. Other codes are dropped and flow errors are just printed, so
 * observers receive nothing when a call fails.
 */
package com.star.cosmo.main.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.main.MainRepository
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.bean.Relationships
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The data tab of a user's home page: the couple link with the viewer and the user's intimacy list.
 */
class DataFragmentViewModel(private val repository: MainRepository) : BaseViewModel() {

    @JvmField
    val coupleLiveData = MutableLiveData<CheckCouple>()
    @JvmField
    val relationshipsLiveData = MutableLiveData<Relationships>()

    /**
     * Launches loadCouple on viewModelScope, so the call is cancelled when the view model is
     * cleared.
     */
    fun checkCoupleLink(userId: Int) {
        viewModelScope.launch { loadCouple(userId) }
    }

    suspend fun loadCouple(userId: Int) {
        repository.checkCoupleLink(userId).catch { it.printStackTrace() }.collect {
            if (it.code == 200) coupleLiveData.value = it.data
        }
    }

    suspend fun loadRelationships(userId: Int) {
        repository.getUserIntimacyList(userId).catch { it.printStackTrace() }.collect {
            if (it.code == 200) relationshipsLiveData.value = it.data
        }
    }
}
