/*
 * Supplies Dagger the NoticeMessageViewModel key string: get() delegates to the static provide(),
 * which throws through checkNotNullFromProvides if KeyModule.provide() returns null, and create()
 * returns one shared instance.
 */
package com.star.cosmo.message.ui.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoticeMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds that instance, built when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
