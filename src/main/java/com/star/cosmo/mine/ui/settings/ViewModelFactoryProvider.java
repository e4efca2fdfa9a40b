package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import mm.k_2;
import mm.l_2;

/**
 * Gives ViewModelLazy this activity's default view model factory. It is used when the view model
 * is first created.
 */
public final class ViewModelFactoryProvider extends l_2 implements lm.a_2 {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        k_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
