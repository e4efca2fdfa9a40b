/*
 * Supplies the activity's default CreationExtras to InteractionMessageActivity's ViewModelLazy for
 * SystemMessageViewModel; it is read only at the lazy's first getValue.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InteractionExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final ComponentActivity activity;

    public InteractionExtrasProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException with this label if the activity returns null extras.
        Intrinsics.checkNotNullExpressionValue(extras,"this.defaultViewModelCreationExtras");
        return extras;
    }

}
