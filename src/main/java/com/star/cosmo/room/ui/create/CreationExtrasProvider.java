/*
 * Function0 that returns the given activity's default creation extras when a lazily created view
 * model asks for them; the activity is read on each call, not when this object is built.
 */
package com.star.cosmo.room.ui.create;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = $this_viewModels.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_viewModels = componentActivity;
    }
}
