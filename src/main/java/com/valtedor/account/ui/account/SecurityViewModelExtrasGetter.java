/*
 * Supplies this activity's default CreationExtras to ViewModelLazy when
 * SecurityVerificationActivity's SmsViewModel is first created.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityViewModelExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public SecurityViewModelExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException instead of handing a null extras object to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
