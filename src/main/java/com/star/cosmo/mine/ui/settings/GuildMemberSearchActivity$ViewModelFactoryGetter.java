/*
 * Gives a ViewModelLazy the activity's default ViewModelProvider factory, read only when the lazy
 * first builds the member search screen's GuildViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildMemberSearchActivity$ViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {

        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // A null factory stops here with the expression named in the message, instead of failing
        // later inside ViewModelProvider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public GuildMemberSearchActivity$ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
