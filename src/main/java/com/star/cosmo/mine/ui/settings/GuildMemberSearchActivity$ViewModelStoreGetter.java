/*
 * Hands a ViewModelLazy the activity's ViewModelStore, so the lazily built GuildViewModel is held
 * in that store and survives configuration changes.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class GuildMemberSearchActivity$ViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

     @Override
     public final Object invoke() {
        // The store is fetched each time the lazy asks for it rather than captured up front.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

     public GuildMemberSearchActivity$ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
