/*
 * Creates GuildViewModel instances for Dagger. On every get it obtains a GuildRepository from the
 * provider and passes it to the constructor. The static create and newInstance methods allow
 * building either one without going through get.
 */
package com.star.cosmo.mine.ui.guild;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuildViewModel_Factory implements Factory<GuildViewModel> {
  private final Provider<GuildRepository> mRepositoryProvider;

  public GuildViewModel_Factory(Provider<GuildRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GuildViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static GuildViewModel_Factory create(Provider<GuildRepository> mRepositoryProvider) {
    return new GuildViewModel_Factory(mRepositoryProvider);
  }

  public static GuildViewModel newInstance(GuildRepository mRepository) {
    return new GuildViewModel(mRepository);
  }
}
