/*
 * Wraps a ComponentActivity in a zero-argument function that, each time it is invoked, returns
 * that activity's default ViewModelProvider.Factory, read at call time rather than cached.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's default ViewModel factory.
public final class SettingsActivity$DefaultViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public SettingsActivity$DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();

        // Throws a NullPointerException naming defaultViewModelProviderFactory if the activity
        // ever returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
