/*
 * Registers RoomBaseViewModel with Dagger multibindings under the key string of its fully
 * qualified class name. BindsModule adds the view model to a map of ViewModel keyed by that
 * string, and KeyModule adds the same string to a set of strings.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomBaseViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated; it only groups the
   * two modules.
   */
  private RoomBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide must be identical, so renaming
     * or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.roombase.RoomBaseViewModel")
    public abstract ViewModel binds(RoomBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string to a set, so a repeated string would appear there only once.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.room.ui.roombase.RoomBaseViewModel";
    }
  }
}
