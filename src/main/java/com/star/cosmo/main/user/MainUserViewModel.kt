package com.star.cosmo.main.user

import app.viewmodel.BaseViewModel
import com.star.cosmo.main.MainRepository

/**
 * The view model of a user's home page; the page's data comes through CommonViewModel and
 * MainViewModel.
 */
class MainUserViewModel(val repository: MainRepository) : BaseViewModel()
