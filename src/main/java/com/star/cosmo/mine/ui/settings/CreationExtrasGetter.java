/*
 * Supplies the given activity's default view-model creation extras to a ViewModelLazy, which calls
 * it when it builds the view model, as BlackListActivity does.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
