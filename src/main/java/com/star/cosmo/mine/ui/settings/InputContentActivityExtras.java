/*
 * Returns the activity's default view-model creation extras on demand, as the extras source for
 * InputContentActivity's ViewModelLazy.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InputContentActivityExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public InputContentActivityExtras(ComponentActivity componentActivity) {
        // super(0) records that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
