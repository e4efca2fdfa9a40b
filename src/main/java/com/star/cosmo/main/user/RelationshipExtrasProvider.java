/*
 * Supplies the activity's default CreationExtras as the extras producer for
 * MyRelationshipActivity's ViewModelLazy, so the model's creation sees the same extras the
 * activity would give any ViewModel.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 提供Activity默认的CreationExtras
 */
public final class RelationshipExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    
    public final ComponentActivity activity;
    
    public RelationshipExtrasProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }
    
    @Override
    public CreationExtras invoke(){
        // Read only when invoked at the lazy's first getValue; the check throws a
        // NullPointerException carrying this label if the activity returns null.
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras,"this.defaultViewModelCreationExtras");
        return extras;
    }
}
