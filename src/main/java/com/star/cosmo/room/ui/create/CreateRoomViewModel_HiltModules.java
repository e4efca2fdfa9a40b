/*
 * Holds two Dagger modules for CreateRoomViewModel. BindsModule adds the view model to a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.star.cosmo.room.ui.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateRoomViewModel_HiltModules {
  private CreateRoomViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.create.CreateRoomViewModel")
    public abstract ViewModel binds(CreateRoomViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.room.ui.create.CreateRoomViewModel";
    }
  }
}
