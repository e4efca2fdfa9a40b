/*
 * Registers EmptyViewModel with Hilt's view model lookup. BindsModule puts the injected instance
 * into the ViewModel map under the class's name, and KeyModule adds that same name to the set of
 * known keys.
 */
package com.star.cosmo.base.mvvm.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule provides are the same class name, which pairs the map
     * entry with its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.base.mvvm.vm.EmptyViewModel")
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.base.mvvm.vm.EmptyViewModel";
    }
  }
}
