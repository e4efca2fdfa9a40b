/*
 * Yields a String by delegating to HomeViewModel_HiltModules.KeyModule.provide(), and create()
 * returns one shared instance.
 */
package com.star.cosmo.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the HomeViewModel key string, so a single shared instance is reused.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when provide() returns null.
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
