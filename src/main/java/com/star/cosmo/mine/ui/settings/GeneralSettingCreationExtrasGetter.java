/*
 * Supplies the given activity's default view-model creation extras to the ViewModelLazy in
 * GeneralSettingActivity, which calls it when it first builds SettingsViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeneralSettingCreationExtrasGetter extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public GeneralSettingCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
