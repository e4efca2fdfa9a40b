/*
 * Registers RankViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule adds the view model to a String-keyed map of ViewModel bindings, and KeyModule adds
 * the same name to a set of keys.
 */
package com.star.cosmo.room.ui.rank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RankViewModel_HiltModules {
  private RankViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.rank.RankViewModel")
    public abstract ViewModel binds(RankViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set and the map agree on
      // which view model this is.
      return "com.star.cosmo.room.ui.rank.RankViewModel";
    }
  }
}
