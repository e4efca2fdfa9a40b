/*
 * Wraps an activity as a zero-argument Kotlin function that returns that activity's default
 * view-model creation extras whenever it is invoked.
 */
package com.star.cosmo.wallet.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasGetter(ComponentActivity activity) {
      // Arity 0 matches Function0, which takes no arguments.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The extras are read on each call and are not cached here.
      CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
      return creationExtras;
   }
}
