/*
 * Writes the mApi field of an existing RankRepository. injectMembers pulls the service from the
 * provider on each call, while the static injectMApi assigns a supplied service directly;
 * RankRepository_Factory calls injectMApi after constructing each instance.
 */
package com.star.cosmo.room.ui.rank;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankRepository_MembersInjector implements MembersInjector<RankRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RankRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RankRepository> create(Provider<RoomApiService> mApiProvider) {
    return new RankRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RankRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RankRepository instance, RoomApiService mApi) {
    instance.mApi = mApi;
  }
}
