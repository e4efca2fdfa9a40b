/*
 * Returns the given ComponentActivity's default view-model creation extras when invoked, as a
 * no-argument Kotlin function. The activity is queried only at invoke time, so the object can be
 * built before the extras are available.
 */
package com.valtedor.account.ui.verify;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    private final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
