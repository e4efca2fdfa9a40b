/*
 * Hilt modules that register BusinessViewModel: BindsModule puts it into a map of ViewModels keyed
 * by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.star.cosmo.business.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessViewModel_HiltModules {
  private BusinessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.business.ui.BusinessViewModel")
    public abstract ViewModel binds(BusinessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.star.cosmo.business.ui.BusinessViewModel";
    }
  }
}
