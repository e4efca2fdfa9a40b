/*
 * A zero-argument function that returns the activity's ViewModelStore each time it is invoked, so
 * the store is read when the function is called rather than when it is constructed. A null store
 * triggers Kotlin's null-check exception.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
