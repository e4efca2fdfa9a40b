/*
 * Fills the mApi field of an existing MineRepository. injectMembers fetches a MineApiService from
 * the provider and passes it to the static injectMApi. MineRepository_Factory.get also calls
 * injectMApi directly after it constructs a repository.
 */
package com.star.cosmo.mine.ui;

import com.star.cosmo.mine.net.MineApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineRepository_MembersInjector implements MembersInjector<MineRepository> {
  private final Provider<MineApiService> mApiProvider;

  public MineRepository_MembersInjector(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MineRepository> create(Provider<MineApiService> mApiProvider) {
    return new MineRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MineRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MineRepository instance, MineApiService mApi) {
    // This writes the field directly, so mApi must not be private in MineRepository.
    instance.mApi = mApi;
  }
}
