/*
 * Registers GuildViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by the class name, and KeyModule contributes that same name to a string set.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuildViewModel_HiltModules {
  private GuildViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the string KeyModule returns, so renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.mine.ui.guild.GuildViewModel")
    public abstract ViewModel binds(GuildViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.star.cosmo.mine.ui.guild.GuildViewModel";
    }
  }
}
