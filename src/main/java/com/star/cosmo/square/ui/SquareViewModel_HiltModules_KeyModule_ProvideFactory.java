/*
 * Gives Dagger the SquareViewModel key string as a Factory. It delegates to KeyModule.provide and
 * rejects a null result, and create always returns one shared instance.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(SquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on the first create call, and class initialization guarantees this
   * happens only once.
   */
  private static final class InstanceHolder {
    private static final SquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
