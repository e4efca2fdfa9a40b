package com.star.cosmo.mine.ui.guild;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lm.Function0;

import mm.Intrinsics;
import mm.Lambda;

/**
 * Supplies the activity's default view model factory to ViewModelLazy, read at the moment it is
 * invoked.
 */
public final class DefaultViewModelFactoryGetter extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }


    @Override // lm.Function0
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with the expression name rather than later inside
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
