/*
 * Supplies DecorationViewModel's key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result. Every create call returns one shared factory.
 */
package com.star.cosmo.mine.ui.decoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecorationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DecorationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecorationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first runs, relying on JVM
   * class initialization happening only once.
   */
  private static final class InstanceHolder {
    private static final DecorationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DecorationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
