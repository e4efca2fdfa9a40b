/*
 * Registers HomeViewModel with Hilt through two modules. BindsModule puts the view model into a
 * map of ViewModel bindings, and KeyModule adds the same key string to a set of strings. Both use
 * the identical fully qualified class name, so the map entry and the set entry refer to the same
 * view model.
 */
package com.star.cosmo.home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.home.ui.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey value on BindsModule.binds.
      return "com.star.cosmo.home.ui.HomeViewModel";
    }
  }
}
