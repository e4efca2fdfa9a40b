/*
 * Sets RoomBaseRepository's mApi field on an instance that already exists. The factory calls the
 * static injectMApi directly, and injectMembers wraps the same step with a value pulled from the
 * stored provider.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomBaseRepository_MembersInjector implements MembersInjector<RoomBaseRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomBaseRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomBaseRepository> create(
      Provider<RoomApiService> mApiProvider) {
    return new RoomBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RoomBaseRepository instance) {
    // Reads the provider on every call, so injecting the same instance twice replaces mApi with
    // whatever the provider returns the second time.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RoomBaseRepository instance, RoomApiService mApi) {
    // A direct field write, so mApi must stay visible within this package; making it private would
    // stop this from compiling.
    instance.mApi = mApi;
  }
}
