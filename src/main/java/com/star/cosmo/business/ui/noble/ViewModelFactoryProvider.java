/*
 * A zero-argument Kotlin function that returns the held activity's default
 * ViewModelProvider.Factory on each call. NobleActivity hands it to ViewModelLazy, which invokes
 * it only when the BusinessViewModel is first requested.
 */
package com.star.cosmo.business.ui.noble;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
