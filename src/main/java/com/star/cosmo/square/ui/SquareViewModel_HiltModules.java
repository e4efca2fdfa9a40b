/*
 * Registers SquareViewModel for Hilt's view-model lookup. KeyModule adds the class name to a set
 * of string keys, and BindsModule binds the view model into a ViewModel map under the same name.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SquareViewModel_HiltModules {
  private SquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds below, which ties this set entry to the map binding.
      return "com.star.cosmo.square.ui.SquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.square.ui.SquareViewModel")
    public abstract ViewModel binds(SquareViewModel viewModel);
  }
}
