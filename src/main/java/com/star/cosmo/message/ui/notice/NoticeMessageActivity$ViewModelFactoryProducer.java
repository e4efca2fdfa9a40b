/*
 * Returns the activity's default view model factory, which the notice view model lazy uses to
 * build NoticeMessageViewModel. The null check turns a missing factory into an immediate
 * exception.
 */
package com.star.cosmo.message.ui.notice;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeMessageActivity$ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NoticeMessageActivity$ViewModelFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
