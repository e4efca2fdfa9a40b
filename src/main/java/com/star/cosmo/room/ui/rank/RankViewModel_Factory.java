/*
 * Supplies RankViewModel objects through constructor injection. get() takes a RankRepository from
 * the provider and passes it to newInstance, which calls the one-argument constructor. The
 * provider is consulted on every get(), so each view model gets whatever repository the provider
 * returns.
 */
package com.star.cosmo.room.ui.rank;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankViewModel_Factory implements Factory<RankViewModel> {
  private final Provider<RankRepository> mRepositoryProvider;

  public RankViewModel_Factory(Provider<RankRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RankViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static RankViewModel_Factory create(Provider<RankRepository> mRepositoryProvider) {
    return new RankViewModel_Factory(mRepositoryProvider);
  }

  public static RankViewModel newInstance(RankRepository mRepository) {
    return new RankViewModel(mRepository);
  }
}
