/*
 * Hands InteractionMessageActivity's ViewModelLazy the activity's default
 * ViewModelProvider.Factory, which has to be able to build a SystemMessageViewModel, since that
 * model's only constructor needs a MessageRepository.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 提供Activity默认的ViewModel工厂
 */
public final class InteractionFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    public InteractionFactoryProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Looked up on every invocation, so whatever getDefaultViewModelProviderFactory returns in
        // the activity's class chain at that moment is used.
        var defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,"defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
