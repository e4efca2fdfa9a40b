/*
 * A zero-argument function that returns the activity's default CreationExtras each time it is
 * invoked, so the extras are read when the function is called, not when it is constructed. A null
 * result fails fast with Kotlin's null-check exception.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      CreationExtras creationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
      return creationExtras;
   }
}
