/*
 * Holds the repository and the publishResult LiveData that PublishPosterActivity observes; any
 * non-null value posted there ends the publish screen.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.square.net.SquareApiService;

import com.star.cosmo.square.ui.SquareRepository;

import app.viewmodel.BaseViewModel;

public final class PublishPosterViewModel extends BaseViewModel {

    public final SquareRepository repository;

    public PublishPosterViewModel(SquareRepository repository) {
        this.repository = repository;
    }
    public final MutableLiveData<Object> publishResult = new MutableLiveData<>();
    public SquareApiService posterRepository;
}
