/*
 * Makes RoomMusicViewModel available to Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule
 * contributes the same name to a set of keys.
 */
package com.star.cosmo.room.ui.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomMusicViewModel_HiltModules {
  private RoomMusicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.room.ui.music.RoomMusicViewModel")
    public abstract ViewModel binds(RoomMusicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey in BindsModule, so both bindings refer to the
      // same view model.
      return "com.star.cosmo.room.ui.music.RoomMusicViewModel";
    }
  }
}
