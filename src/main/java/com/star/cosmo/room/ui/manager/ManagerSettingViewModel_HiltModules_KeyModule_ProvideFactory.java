/*
 * Dagger factory that returns the ManagerSettingViewModel key string from KeyModule.provide,
 * failing on a null value.
 */
package com.star.cosmo.room.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates its instance on first access. Every create call gets that one
    // shared, stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than passing on a null from provide.
    return Preconditions.checkNotNullFromProvides(ManagerSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagerSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
