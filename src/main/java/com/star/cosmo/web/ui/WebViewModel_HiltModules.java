/*
 * Registers WebViewModel with Hilt: BindsModule binds the instance into the ViewModel map under
 * its full class name, and KeyModule adds that same name to a set of keys.
 */
package com.star.cosmo.web.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers WebViewModel with Hilt's view-model map.
 */
public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.web.ui.WebViewModel")
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule exactly.
      return "com.star.cosmo.web.ui.WebViewModel";
    }
  }
}
