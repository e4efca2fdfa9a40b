/*
 * Sets the mApi field on an existing RoomMessageRepository. injectMembers asks the provider for
 * the service on every call, while the static injectMApi assigns a service it is given directly;
 * RoomMessageRepository_Factory also uses injectMApi right after construction.
 */
package com.star.cosmo.room.ui.message;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMessageRepository_MembersInjector implements MembersInjector<RoomMessageRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomMessageRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomMessageRepository> create(
      Provider<RoomApiService> mApiProvider) {
    return new RoomMessageRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RoomMessageRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RoomMessageRepository instance, RoomApiService mApi) {
    instance.mApi = mApi;
  }
}
