/*
 * Registers LoginViewModel with Hilt through two Dagger modules: BindsModule puts the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.valtedor.account.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valtedor.account.ui.account.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as BindsModule's StringKey, so renaming the class means changing both strings.
      return "com.valtedor.account.ui.account.LoginViewModel";
    }
  }
}
