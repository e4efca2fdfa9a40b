package com.star.cosmo.splash.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 启动页 ViewModel: data is set once the splash has been shown long enough (SplashRepository).
 */
class SplashViewModel(private val mRepository: SplashRepository) : BaseViewModel() {

    val data = MutableLiveData<String>()

    fun getData() {
        viewModelScope.launch {
            mRepository.getData().collect { data.value = it }
        }
    }
}
