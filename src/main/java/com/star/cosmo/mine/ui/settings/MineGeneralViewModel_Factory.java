/*
 * Creates MineGeneralViewModel instances by constructor injection. On each get it asks the
 * provider for a MineRepository and passes it through newInstance to the constructor, so every
 * call yields a new view model. Whether the repository is shared depends on the provider's scope,
 * and create only wraps the provider.
 */
package com.star.cosmo.mine.ui.settings;

import com.star.cosmo.mine.ui.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineGeneralViewModel_Factory implements Factory<MineGeneralViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineGeneralViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineGeneralViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static MineGeneralViewModel_Factory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new MineGeneralViewModel_Factory(mineRepositoryProvider);
  }

  public static MineGeneralViewModel newInstance(MineRepository mineRepository) {
    return new MineGeneralViewModel(mineRepository);
  }
}
