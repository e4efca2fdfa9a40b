/*
 * Registers DataFragmentViewModel with Dagger multibindings: KeyModule contributes its fully
 * qualified class name to a string set, and BindsModule maps that same name to the instance as a
 * ViewModel.
 */
package com.star.cosmo.main.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataFragmentViewModel_HiltModules {
  private DataFragmentViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.main.user.DataFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key here must equal the string KeyModule returns exactly, so the set entry and the map
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.main.user.DataFragmentViewModel")
    public abstract ViewModel binds(DataFragmentViewModel vm);
  }
}
