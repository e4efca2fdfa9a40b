/*
 * Zero-argument function that, each time it is invoked, returns its activity's default
 * CreationExtras. The constructor only stores the activity and reads nothing from it, so it can be
 * built before the activity is created.
 */
package com.star.cosmo.business.ui.level;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
