/*
 * Registers NoticeMessageViewModel with Dagger in two modules: BindsModule puts it into a
 * ViewModel map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.star.cosmo.message.ui.notice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoticeMessageViewModel_HiltModules {
  private NoticeMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.message.ui.notice.NoticeMessageViewModel")
    public abstract ViewModel binds(NoticeMessageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey above so the string set and the ViewModel map share one key.
      return "com.star.cosmo.message.ui.notice.NoticeMessageViewModel";
    }
  }
}
