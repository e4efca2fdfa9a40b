/*
 * Passes on whatever factory the activity reports as its default; for MyRelationshipActivity that
 * is its overridden factory building MyRelationshipViewModel, so this provider is what links the
 * lazy to that override.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 提供Activity默认的ViewModel工厂
 */
public final class RelationshipFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    
    public final ComponentActivity activity;
    
    public RelationshipFactoryProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }
    
    @Override
    public ViewModelProvider.Factory invoke(){
        // Fetched on each invocation rather than stored, so the activity's current override is
        // consulted at use time; a null result fails the check.
        var defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,"defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
