/*
 * Registers RoomCommonViewModel with Dagger multibindings under the key string of its fully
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

public final class RoomCommonViewModel_HiltModules {
  private RoomCommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, and it must differ
     * from RoomBaseViewModel's key, or the map would hold a duplicate key.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.roombase.RoomCommonViewModel")
    public abstract ViewModel binds(RoomCommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string to a string set that is separate from the ViewModel map above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.room.ui.roombase.RoomCommonViewModel";
    }
  }
}
