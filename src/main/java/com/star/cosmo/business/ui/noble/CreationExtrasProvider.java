/*
 * A zero-argument Kotlin function that returns the held activity's default view-model creation
 * extras each time it runs. NobleActivity passes it to ViewModelLazy, which calls it only when the
 * view model is first built.
 */
package com.star.cosmo.business.ui.noble;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
