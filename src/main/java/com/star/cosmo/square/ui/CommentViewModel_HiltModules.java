/*
 * Registers CommentViewModel for Hilt's view-model lookup in two parts: KeyModule adds the class
 * name to a set of string keys, and BindsModule maps that same name to the view model in a map of
 * ViewModel bindings.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey on binds are the same text, so a lookup by this key finds
      // the binding below.
      return "com.star.cosmo.square.ui.CommentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.star.cosmo.square.ui.CommentViewModel")
    public abstract ViewModel binds(CommentViewModel viewModel);
  }
}
