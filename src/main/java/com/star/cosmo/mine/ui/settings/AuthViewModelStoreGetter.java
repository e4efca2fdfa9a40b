/*
 * Supplies an activity's ViewModelStore through a no-argument Kotlin function queried on each
 * invoke; RealNameAuthenticationActivity passes one to its ViewModelLazy, so the model is kept in
 * that store.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AuthViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
