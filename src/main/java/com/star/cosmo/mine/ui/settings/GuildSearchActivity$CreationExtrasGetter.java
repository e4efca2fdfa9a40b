/*
 * Supplies the activity's default ViewModel creation extras when asked, as the extras producer of
 * the ViewModelLazy behind the guild search screen's BaseViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class GuildSearchActivity$CreationExtrasGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

     public GuildSearchActivity$CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

     @Override
     public final Object invoke() {
        // Read at invoke time, so the extras reflect the activity when that ViewModel is first
        // requested.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
