/*
 * Hands back the activity's own ViewModelStore when invoked, so the view model is kept in, and
 * cleared with, that activity's store.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InputContentActivityStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public InputContentActivityStore(ComponentActivity componentActivity) {
        // super(0) records that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
