/*
 * A view model with no fields or methods of its own; the constructor takes a repository but keeps
 * no reference to it.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.square.ui.SquareRepository;

import app.viewmodel.BaseViewModel;

public final class SquareViewModel extends BaseViewModel {

    public SquareViewModel(SquareRepository repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
