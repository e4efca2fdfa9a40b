/*
 * Supplies Dagger with the String that SettingsViewModel_HiltModules.KeyModule.provide() returns,
 * failing on null; every create() call hands back the same factory instance.
 */
package com.star.cosmo.mine.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this shared instance only when create() first touches the holder, and does so
   * once even across threads.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
