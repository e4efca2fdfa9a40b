/*
 * Registers MainViewModel with Dagger multibindings: KeyModule adds its fully qualified class name
 * to a string set, and BindsModule maps that same name to MainViewModel as a ViewModel.
 */
package com.star.cosmo.main.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.main.ui.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must match the string KeyModule returns character for character, or the two
     * entries will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.main.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
