/*
 * Registers SearchViewModel for Hilt's view model lookup: BindsModule adds it to a ViewModel map
 * under its class-name string key, and KeyModule adds the same string to a set of keys.
 */
package com.star.cosmo.search.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.search.ui.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or this key will not find the map entry.
      return "com.star.cosmo.search.ui.SearchViewModel";
    }
  }
}
