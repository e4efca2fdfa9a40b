/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both return
 * the module's class-name key after a non-null check. create() returns one shared instance, which
 * the nested holder class builds the first time it is loaded.
 */
package com.star.cosmo.room.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
