/*
 * Supplies the activity's default ViewModel creation extras on demand, for the ViewModelLazy that
 * builds the member search screen's GuildViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class GuildMemberSearchActivity$CreationExtrasGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

     public GuildMemberSearchActivity$CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

     @Override
     public final Object invoke() {
        // Read when invoke runs, not in the constructor, so the extras are those of the activity
        // at the moment the ViewModel is first requested.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
