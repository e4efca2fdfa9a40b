/*
 * Supplies the activity's default creation extras to the notice view model lazy. Because the
 * activity is itself the owner, there is no owner lookup and no empty fallback, and a null value
 * fails the check at once.
 */
package com.star.cosmo.message.ui.notice;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class NoticeMessageActivity$CreationExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public NoticeMessageActivity$CreationExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
