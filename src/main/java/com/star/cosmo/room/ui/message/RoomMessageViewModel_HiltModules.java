/*
 * Registers RoomMessageViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places the view model into a String-keyed map of ViewModel bindings, and
 * KeyModule adds the same name to a set of keys.
 */
package com.star.cosmo.room.ui.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomMessageViewModel_HiltModules {
  private RoomMessageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.message.RoomMessageViewModel")
    public abstract ViewModel binds(RoomMessageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set and the map entry name
      // the same view model.
      return "com.star.cosmo.room.ui.message.RoomMessageViewModel";
    }
  }
}
