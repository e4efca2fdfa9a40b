/*
 * Dagger factory for SmsViewModel's KeyModule.provide: get and the static provide return the key
 * string after a null check, and create returns the single instance from InstanceHolder.
 */
package com.valtedor.account.ui.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returned null.
    return Preconditions.checkNotNullFromProvides(SmsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
