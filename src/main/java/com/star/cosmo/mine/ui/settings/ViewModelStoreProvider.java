package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import mm.k_2;
import mm.l_2;

/**
 * Gives ViewModelLazy this activity's ViewModelStore, so the view model lives as long as that
 * store does.
 */
public final class ViewModelStoreProvider extends l_2 implements lm.a_2 {
    public final ComponentActivity activity;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        k_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
