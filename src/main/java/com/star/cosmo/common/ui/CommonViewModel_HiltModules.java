/*
 * Registers CommonViewModel with Hilt: BindsModule puts it into a ViewModel map, and KeyModule
 * adds its key to a string set.
 */
package com.star.cosmo.common.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules.
   */
  private CommonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.common.ui.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A change here must also be made in the StringKey above.
      return "com.star.cosmo.common.ui.CommonViewModel";
    }
  }
}
