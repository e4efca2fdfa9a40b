/*
 * Registers SquareRecommondViewModel for Hilt's view-model lookup. KeyModule adds the class name
 * to a set of string keys, and BindsModule binds the view model into a ViewModel map under that
 * same name.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SquareRecommondViewModel_HiltModules {
  private SquareRecommondViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The StringKey on binds below has the same text, which links this key to the map entry.
      return "com.star.cosmo.square.ui.SquareRecommondViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.square.ui.SquareRecommondViewModel")
    public abstract ViewModel binds(SquareRecommondViewModel viewModel);
  }
}
