/*
 * Supplies the activity's ViewModelStore to MyRelationshipActivity's ViewModelLazy, which keeps
 * the relationship model there so it outlives configuration changes.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 提供Activity的ViewModelStore
 */
public final class RelationshipStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    
    public final ComponentActivity activity;
    
    public RelationshipStoreProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }
    
    @Override
    public ViewModelStore invoke(){
        // Asked only when the lazy first resolves, because the store is not available before the
        // activity is attached.
        var viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore,"viewModelStore");
        return viewModelStore;
    }
}
