/*
 * Hands Dagger the SquareRecommondViewModel key string through a Factory. It delegates to
 * KeyModule.provide, rejects a null result, and create always returns one shared instance.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so no null key reaches the string set.
    return Preconditions.checkNotNullFromProvides(SquareRecommondViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is made when create first touches this holder, and class initialization
   * runs once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SquareRecommondViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
