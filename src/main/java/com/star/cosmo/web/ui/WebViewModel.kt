package com.star.cosmo.web.ui

import app.viewmodel.BaseViewModel
import com.star.cosmo.splash.ui.WebRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The web page's view model: it holds the page's repository (the page asks it for nothing yet). */
@HiltViewModel
class WebViewModel @Inject constructor(val repository: WebRepository) : BaseViewModel()
