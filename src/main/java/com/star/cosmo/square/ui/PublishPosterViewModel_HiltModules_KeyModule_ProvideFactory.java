/*
 * Supplies the PublishPosterViewModel key string to Dagger as a Factory. It delegates to
 * KeyModule.provide and fails fast if that returns null, and create always hands back one shared
 * instance.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, instead of letting a
    // null key enter the set.
    return Preconditions.checkNotNullFromProvides(PublishPosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance when create first reads it, and class initialization
   * runs only once even if several threads call create.
   */
  private static final class InstanceHolder {
    private static final PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
