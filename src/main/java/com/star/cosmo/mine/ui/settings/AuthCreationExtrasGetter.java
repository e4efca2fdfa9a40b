/*
 * Supplies an activity's default ViewModel creation extras through a no-argument Kotlin function
 * that asks the held activity again on each invoke; RealNameAuthenticationActivity hands one to
 * its ViewModelLazy.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AuthCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
