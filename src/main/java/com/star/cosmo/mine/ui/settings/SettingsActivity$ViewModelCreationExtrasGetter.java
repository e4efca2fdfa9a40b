/*
 * Wraps a ComponentActivity in a zero-argument function that returns the activity's default
 * CreationExtras on each call, reading them at call time rather than at construction.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's default ViewModel creation extras.
public final class SettingsActivity$ViewModelCreationExtrasGetter extends Lambda implements Function0 {

    /**
     * Only the activity reference is kept; the extras themselves are fetched when invoke runs.
     */
    public final ComponentActivity activity;

    public SettingsActivity$ViewModelCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();

        // A null result fails here with a NullPointerException instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
