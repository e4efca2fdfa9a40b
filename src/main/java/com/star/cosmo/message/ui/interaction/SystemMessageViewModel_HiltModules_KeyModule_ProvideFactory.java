/*
 * Exposes KeyModule's view-model name as a Factory<String>. Because the factory holds no state,
 * create() returns one instance, built lazily in InstanceHolder. provide() checks that the
 * module's result is non-null before returning it.
 */
package com.star.cosmo.message.ui.interaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SystemMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
