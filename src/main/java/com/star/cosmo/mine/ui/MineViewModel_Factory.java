/*
 * Creates MineViewModel through its constructor. Each get call fetches a MineRepository from the
 * provider and passes it to newInstance, which calls new. Every call therefore returns a fresh
 * view model.
 */
package com.star.cosmo.mine.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> mRepositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> mRepositoryProvider) {
    return new MineViewModel_Factory(mRepositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository mRepository) {
    return new MineViewModel(mRepository);
  }
}
