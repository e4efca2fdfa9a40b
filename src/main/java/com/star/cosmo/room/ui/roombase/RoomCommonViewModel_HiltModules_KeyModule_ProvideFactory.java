/*
 * Supplies the RoomCommonViewModel key string as a Factory<String>, passing it through a null
 * check. create() returns one shared instance that a nested holder class makes on first use.
 */
package com.star.cosmo.room.ui.roombase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; otherwise the string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RoomCommonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
