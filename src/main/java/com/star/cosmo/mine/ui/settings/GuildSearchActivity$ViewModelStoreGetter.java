/*
 * Hands the guild search screen's ViewModelLazy the activity's ViewModelStore, where the created
 * BaseViewModel is kept across configuration changes.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 public final class GuildSearchActivity$ViewModelStoreGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

     @Override
     public final Object invoke() {
        // Looked up each time the lazy asks, not captured when the getter is built.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

     public GuildSearchActivity$ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
