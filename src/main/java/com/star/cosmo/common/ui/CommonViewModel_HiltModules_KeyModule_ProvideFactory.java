/*
 * A stateless Dagger factory that returns the CommonViewModel key string from
 * CommonViewModel_HiltModules.KeyModule.provide.
 */
package com.star.cosmo.common.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create first reads it, relying on JVM
   * class initialization to make this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
