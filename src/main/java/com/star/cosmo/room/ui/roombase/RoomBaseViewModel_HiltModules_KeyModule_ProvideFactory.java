/*
 * Supplies the KeyModule key string as a Factory<String>, passing it through a null check. One
 * shared instance, held by a nested class, is returned from every call to create().
 */
package com.star.cosmo.room.ui.roombase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when create() is first called, which gives a lazily
    // created single instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; otherwise the string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RoomBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
