/*
 * Registers PublishPosterViewModel for Hilt's view-model lookup. KeyModule contributes the class
 * name to a set of string keys, and BindsModule puts the view model into a ViewModel map under
 * that same name.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublishPosterViewModel_HiltModules {
  private PublishPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The StringKey on binds below carries the same text, which ties this set entry to its map
      // binding.
      return "com.star.cosmo.square.ui.PublishPosterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.square.ui.PublishPosterViewModel")
    public abstract ViewModel binds(PublishPosterViewModel viewModel);
  }
}
