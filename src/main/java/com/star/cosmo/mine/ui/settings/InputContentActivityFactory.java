/*
 * Returns the activity's default view-model factory when invoked, so ViewModelLazy picks up the
 * factory only when the view model is first built.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InputContentActivityFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public InputContentActivityFactory(ComponentActivity componentActivity) {
        // super(0) records that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
