/*
 * Supplies the activity's ViewModelStore to the ViewModelLazy for SystemMessageViewModel, so the
 * model is kept in that store across configuration changes of InteractionMessageActivity.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InteractionStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public InteractionStoreProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        // Read only when the lazy first resolves, which requires the activity to be attached; a
        // null store fails the check.
        var viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore,"viewModelStore");
        return viewModelStore;
    }

}
