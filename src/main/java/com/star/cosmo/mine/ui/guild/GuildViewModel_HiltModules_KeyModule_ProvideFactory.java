/*
 * Supplies GuildViewModel's key string to Dagger by calling KeyModule.provide and rejecting a null
 * result. Every create call returns the same shared factory.
 */
package com.star.cosmo.mine.ui.guild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuildViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built lazily, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final GuildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
