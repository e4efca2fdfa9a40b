/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so a
 * ViewModelLazy can build its view model with that factory. The Kotlin not-null check throws
 * NullPointerException if the activity returned null instead of a factory.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        // The 0 is the arity of the no-argument invoke.
        super(0);
        activity = componentActivity;
    }


    @Override // kotlin.jvm.functions.Function0
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
