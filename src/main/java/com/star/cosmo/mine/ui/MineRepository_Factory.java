/*
 * Builds MineRepository in two steps: a no-argument constructor, then field injection of mApi
 * through MineRepository_MembersInjector. A repository returned by get is complete. One from
 * newInstance alone still has mApi unset.
 */
package com.star.cosmo.mine.ui;

import com.star.cosmo.mine.net.MineApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepository_Factory implements Factory<MineRepository> {
  private final Provider<MineApiService> mApiProvider;

  public MineRepository_Factory(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MineRepository get() {
    MineRepository instance = newInstance();
    // The field is assigned after construction, so mApi is not yet set while the MineRepository
    // constructor runs.
    MineRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MineRepository_Factory create(Provider<MineApiService> mApiProvider) {
    return new MineRepository_Factory(mApiProvider);
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }
}
