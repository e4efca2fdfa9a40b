/*
 * Exposes the MainUserViewModel key string as a Factory: get and provide both return
 * KeyModule.provide() after a null check. create always returns one shared instance.
 */
package com.star.cosmo.main.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the shared instance until create first reads it, relying on
   * one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final MainUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
