/*
 * Supplies an activity's default ViewModelProvider.Factory as a zero-argument Kotlin function, so
 * a lazy ViewModel holder can fetch the factory when it first creates the ViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
        // Read on each invoke, not cached; a null result throws NullPointerException through the
        // Kotlin null check.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
