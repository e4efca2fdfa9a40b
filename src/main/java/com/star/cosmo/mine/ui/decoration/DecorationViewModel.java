/*
 * Holds the decoration screen's state: the repository plus LiveData holders for a decoration list,
 * a name, and a fetch's success and failure results. All of them start empty, so observers must
 * accept a missing value until something posts one.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.DecorationItem;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.mine.ui.decoration.DecorationRepository;

import java.util.List;

public final class DecorationViewModel extends BaseViewModel {

    public final DecorationRepository repository;

    public final MutableLiveData<List<DecorationItem>> decorationItems;

    public final MutableLiveData<String> name;

    /** A page of goods on sale (fetchDecorationsList), and the message of a failed fetch. */
    public final MutableLiveData<List<DecorationItem>> fetchDecorationsListSuccessful = new MutableLiveData<>();

    public final MutableLiveData<String> fetchDecorationsListFailure = new MutableLiveData<>();

    public DecorationViewModel(DecorationRepository decorationRepository) {
        this.repository = decorationRepository;
        this.decorationItems = new MutableLiveData<>();
        this.name = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
