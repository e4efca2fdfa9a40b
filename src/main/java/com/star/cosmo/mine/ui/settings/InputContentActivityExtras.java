package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's default creation extras on each invoke, for building a ViewModel.
 */
public final class InputContentActivityExtras extends l_2 implements a_2 {
    public final ComponentActivity activity;

    public InputContentActivityExtras(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        l1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
