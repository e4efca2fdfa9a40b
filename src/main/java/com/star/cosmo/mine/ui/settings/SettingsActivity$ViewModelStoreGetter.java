/*
 * Wraps a ComponentActivity in a zero-argument function returning the activity's ViewModelStore,
 * the per-activity container that keeps view models across configuration changes.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's ViewModel store.
public final class SettingsActivity$ViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public SettingsActivity$ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read when invoked; before the activity is attached to its application, getViewModelStore
        // throws IllegalStateException.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store raises a NullPointerException naming viewModelStore.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
