/*
 * Wraps an activity as a no-argument Kotlin function whose invoke returns that activity's default
 * ViewModel creation extras, read from the activity at call time rather than when the wrapper is
 * built.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
