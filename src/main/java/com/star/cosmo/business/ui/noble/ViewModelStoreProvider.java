/*
 * A zero-argument Kotlin function that returns the held activity's ViewModelStore each time it is
 * invoked, so the lookup waits until a lazy view-model holder asks for the store.
 */
package com.star.cosmo.business.ui.noble;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
