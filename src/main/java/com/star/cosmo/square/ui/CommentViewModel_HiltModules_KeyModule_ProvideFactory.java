/*
 * Works the same way for CommentViewModel_HiltModules.KeyModule: get() delegates to the static
 * provide(), which calls the module each time, and create() hands out the single factory.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CommentViewModel key string from one shared, stateless instance.
 */
public final class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first call to create(), so the JVM builds the instance
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
