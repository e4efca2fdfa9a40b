/*
 * Supplies an activity's ViewModelStore as a zero-argument Kotlin function, so a lazy ViewModel
 * holder can look up or keep its ViewModel in that store when first asked.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    @Override
    public ViewModelStore invoke() {
        // Read on each invoke; the Kotlin null check throws if the activity returns null.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
