package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lm.Function0;
import mm.Intrinsics;
import mm.Lambda;

/**
 * Supplies the activity's default ViewModel factory when the lazy view model is first resolved. It
 * keeps a reference to the activity.
 */
public final class DefaultFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
