/*
 * Returns the activity's default view-model creation extras each time it is invoked, and is the
 * extras producer for a ViewModelLazy. The Kotlin not-null check throws NullPointerException if
 * the activity returns null.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
