/*
 * Registers WalletViewModel with Hilt in two parts: BindsModule puts the instance into the
 * ViewModel map under the class's full name, and KeyModule adds that same name to a set of keys.
 */
package com.star.cosmo.wallet.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers WalletViewModel with Hilt's view-model map.
 */
public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.wallet.ui.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.star.cosmo.wallet.ui.WalletViewModel";
    }
  }
}
