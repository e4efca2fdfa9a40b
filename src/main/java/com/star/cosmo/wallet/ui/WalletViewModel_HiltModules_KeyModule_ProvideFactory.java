/*
 * Dagger's factory for KeyModule.provide: get() and provide() return the WalletViewModel key
 * string after a non-null check, and create() hands out one shared instance.
 */
package com.star.cosmo.wallet.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building that instance until create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
