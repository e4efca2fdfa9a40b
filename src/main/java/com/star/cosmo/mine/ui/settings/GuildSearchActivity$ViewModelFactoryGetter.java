/*
 * Gives the guild search screen's ViewModelLazy the activity's default ViewModelProvider factory,
 * which is used to create its BaseViewModel on first access.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildSearchActivity$ViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {

        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with the expression named in the message, rather than later
        // inside ViewModelProvider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public GuildSearchActivity$ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
