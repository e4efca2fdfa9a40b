package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import mm.k_2;
import mm.l_2;

/**
 * Gives ViewModelLazy this activity's default creation extras. The factory uses them when it
 * builds the view model.
 */
public final class CreationExtrasProvider extends l_2 implements lm.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public l1.a_2 invoke() {
        l1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        k_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
