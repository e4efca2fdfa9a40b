package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;

import lm.a_2;

import mm.l_2;

/**
 * Supplies the activity's default creation extras when the view model is first built.
 */
public final class CreationExtrasGetter extends l_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        l1.a_2 extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
