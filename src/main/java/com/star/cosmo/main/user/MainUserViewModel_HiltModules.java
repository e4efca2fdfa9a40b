/*
 * Registers MainUserViewModel with Dagger multibindings: KeyModule contributes its fully qualified
 * class name to a string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.star.cosmo.main.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainUserViewModel_HiltModules {
  private MainUserViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.main.user.MainUserViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must equal the KeyModule string exactly, so both entries identify the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.main.user.MainUserViewModel")
    public abstract ViewModel binds(MainUserViewModel vm);
  }
}
