/*
 * Supplies an activity's default ViewModel provider factory through a no-argument Kotlin function
 * queried on every invoke; RealNameAuthenticationActivity gives one to its ViewModelLazy as the
 * factory producer.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AuthViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
