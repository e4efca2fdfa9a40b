package com.star.cosmo.splash.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 启动页 ViewModel: result is set once the splash has been shown long enough (SplashRepository).
 */
class SplashViewModel(private val mRepository: SplashRepository) : BaseViewModel() {

    @JvmField
    val result = MutableLiveData<String>()

    fun getData() {
        viewModelScope.launch {
            mRepository.getData().collect { result.value = it }
        }
    }
}
