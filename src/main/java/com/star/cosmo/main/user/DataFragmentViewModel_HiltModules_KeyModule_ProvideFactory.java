/*
 * Exposes the DataFragmentViewModel key string as a Factory: get and provide both return
 * KeyModule.provide() after a null check. create always hands back one shared instance.
 */
package com.star.cosmo.main.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first reads it, relying on
   * JVM class initialization to run that only once.
   */
  private static final class InstanceHolder {
    private static final DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
