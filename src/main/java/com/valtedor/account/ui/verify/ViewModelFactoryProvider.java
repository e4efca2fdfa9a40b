/*
 * Returns the given activity's default ViewModelProvider.Factory when invoked, as a no-argument
 * Kotlin function for lazy view-model lookup. The activity is queried only at invoke time, not at
 * construction.
 */
package com.valtedor.account.ui.verify;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory invoke = activity.getDefaultViewModelProviderFactory();
        return invoke;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
