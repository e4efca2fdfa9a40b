package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import lm.a_2;

import mm.l_2;

/**
 * Returns this activity's view model store, so the view model is scoped to that store.
 */
public final class ViewModelStoreGetter extends l_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
