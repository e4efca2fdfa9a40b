/*
 * Presents KeyModule.provide() as a Factory of String. get() and the static provide() return the
 * class-name key after a non-null check. create() returns a single shared instance, which the
 * nested holder class builds when it is first loaded.
 */
package com.star.cosmo.room.ui.rank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
