/*
 * Supplies the given activity's default ViewModelProvider factory to the ViewModelLazy in
 * GeneralSettingActivity, which uses it to create SettingsViewModel on the first read.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeneralSettingViewModelFactoryGetter extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public GeneralSettingViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
