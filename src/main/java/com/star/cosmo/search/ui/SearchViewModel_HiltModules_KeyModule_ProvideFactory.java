/*
 * Hands Dagger the String from SearchViewModel_HiltModules.KeyModule.provide(). get() and the
 * static provide() both call the module again on each use, while create() always returns the one
 * factory kept in InstanceHolder.
 */
package com.star.cosmo.search.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the SearchViewModel key string, so a single shared instance is reused.
 */
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails here rather
    // than later.
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
