package com.star.cosmo.base.mvvm.vm

import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * For a page that needs no view model of its own.
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
