/*
 * Dagger factory for KeyModule's key string. Both get and the static provide call
 * KeyModule.provide and check that the result is not null. create always hands out one shared
 * instance.
 */
package com.star.cosmo.base.mvvm.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmptyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on first use of create, lazily and thread-safely through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final EmptyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmptyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
