/*
 * Wraps KeyModule.provide() as a Factory of String. get() and the static provide() both return the
 * class-name key after a non-null check. create() always returns one shared instance, which the
 * nested holder class creates when it is first loaded.
 */
package com.star.cosmo.room.ui.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomMusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
