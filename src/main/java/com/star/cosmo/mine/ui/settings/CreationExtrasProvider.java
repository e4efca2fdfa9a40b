/*
 * Supplies an activity's default ViewModel creation extras as a zero-argument Kotlin function. A
 * lazy ViewModel holder can call it when it builds the ViewModel rather than when the holder is
 * constructed.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras invoke() {
        // Reads the extras on every invoke; the null check throws NullPointerException naming the
        // property if the activity returns null.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
