package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import runtime.FunctionBase;

/**
 * Returns the activity's ViewModelStore when invoked. RealNameActivity builds one and never calls
 * invoke.
 */
public final class ActivityViewModelStoreGetter extends FunctionBase implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
