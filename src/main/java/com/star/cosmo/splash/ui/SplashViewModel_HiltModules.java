/*
 * Registers SplashViewModel for Hilt's view model lookup: BindsModule adds it to a ViewModel map
 * under its class-name string key, and KeyModule adds the same string to a set of keys.
 */
package com.star.cosmo.splash.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.splash.ui.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or this key will not find the map entry.
      return "com.star.cosmo.splash.ui.SplashViewModel";
    }
  }
}
