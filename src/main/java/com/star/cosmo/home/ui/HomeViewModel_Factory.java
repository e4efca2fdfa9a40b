/*
 * Dagger factory for HomeViewModel. It reads a HomeRepository from its provider on each get call
 * and passes it to the constructor. Whether that repository is shared or new depends on the
 * provider it was given. newInstance accepts a repository directly.
 */
package com.star.cosmo.home.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> mRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> mRepositoryProvider) {
    return new HomeViewModel_Factory(mRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository mRepository) {
    return new HomeViewModel(mRepository);
  }
}
