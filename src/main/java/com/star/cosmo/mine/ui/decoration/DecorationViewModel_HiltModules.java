/*
 * Registers DecorationViewModel for Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DecorationViewModel_HiltModules {
  private DecorationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same class name, so renaming the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.mine.ui.decoration.DecorationViewModel")
    public abstract ViewModel binds(DecorationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.mine.ui.decoration.DecorationViewModel";
    }
  }
}
