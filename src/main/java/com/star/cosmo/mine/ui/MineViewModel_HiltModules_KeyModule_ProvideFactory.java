package com.star.cosmo.mine.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule's key string as a Factory<String>. create always returns the one shared
 * instance. get and provide both return the string after a non-null check.
 */
public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to create. The JVM's class initialisation
   * gives one instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
