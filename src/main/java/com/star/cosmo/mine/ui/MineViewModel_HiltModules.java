/*
 * Registers MineViewModel with two Dagger modules that share one string key. BindsModule puts
 * MineViewModel into a map of ViewModel bindings under that key. KeyModule adds the same string to
 * a set of strings.
 */
package com.star.cosmo.mine.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly. The two are linked
     * only by the text.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.mine.ui.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.mine.ui.MineViewModel";
    }
  }
}
