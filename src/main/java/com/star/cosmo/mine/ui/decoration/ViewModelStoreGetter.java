package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import lm.Function0;
import mm.Intrinsics;
import mm.Lambda;

/**
 * Returns the activity's ViewModelStore. The store decides the scope and lifetime of the resolved
 * view model.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
