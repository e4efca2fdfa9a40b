package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory to the lazy view model when it is first
 * built.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
