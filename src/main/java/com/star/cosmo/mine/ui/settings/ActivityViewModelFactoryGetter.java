/*
 * Wraps an activity as a no-argument Kotlin function whose invoke returns the activity's default
 * ViewModel provider factory, looked up on each call rather than captured at construction.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
