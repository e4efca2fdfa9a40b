/*
 * Holds two Dagger modules for ManagerSettingViewModel. BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule contributes the same class-name string to
 * a set of keys.
 */
package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagerSettingViewModel_HiltModules {
  private ManagerSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey matches the string KeyModule.provide returns, so the map entry and the set
     * entry refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.manager.ManagerSettingViewModel")
    public abstract ViewModel binds(ManagerSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.room.ui.manager.ManagerSettingViewModel";
    }
  }
}
