/*
 * A zero-argument function that returns the activity's default ViewModelProvider.Factory on each
 * call, checked as non-null. PublishPosterActivity passes it to its ViewModelLazy as the factory
 * supplier, so the factory is only read when the view model is first needed.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public DefaultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
