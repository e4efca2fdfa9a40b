/*
 * Builds RankRepository objects: each get() makes a new repository with the no-argument
 * constructor and then injects mApi from the provider.
 */
package com.star.cosmo.room.ui.rank;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankRepository_Factory implements Factory<RankRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RankRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RankRepository get() {
    RankRepository instance = newInstance();
    // The service is set after construction because RankRepository receives its API only through
    // the mApi field.
    RankRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RankRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new RankRepository_Factory(mApiProvider);
  }

  public static RankRepository newInstance() {
    return new RankRepository();
  }
}
