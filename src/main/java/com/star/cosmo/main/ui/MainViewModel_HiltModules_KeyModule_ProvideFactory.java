/*
 * Hands Dagger the MainViewModel key string from KeyModule.provide(), and get() and the static
 * provide() both return that same value.
 */
package com.star.cosmo.main.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the MainViewModel key string, so a single shared instance is reused.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide() returns null, so a null key never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
