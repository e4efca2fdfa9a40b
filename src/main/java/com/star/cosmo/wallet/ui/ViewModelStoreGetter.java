/*
 * Wraps an activity as a zero-argument Kotlin function that returns the activity's view-model
 * store, the store that owns its view models.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public final Object invoke() {
      // Fetched on every call; the activity stays the source of truth for the store.
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      return viewModelStore;
   }

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
