package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import runtime.FunctionBase;

/**
 * Gives the ViewModelLazy the activity's store, which keeps the view model across configuration
 * changes.
 */
public final class AuthViewModelStoreGetter extends FunctionBase implements Function0 {
    public final ComponentActivity activity;

    public AuthViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
