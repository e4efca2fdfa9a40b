/*
 * Hands back the activity's own ViewModelStore when invoked, tying the view model's lifetime to
 * that store.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrivacySettingActivityStore extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public PrivacySettingActivityStore(ComponentActivity componentActivity) {
        // super(0) records that invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
