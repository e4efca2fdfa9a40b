/*
 * Sets the mApi field of a ManagerSettingRoomRepository from a RoomApiService provider. Callers
 * can use a MembersInjector instance or the static injectMApi helper, which
 * ManagerSettingRoomRepository_Factory calls right after constructing the repository.
 */
package com.star.cosmo.room.ui.manager;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerSettingRoomRepository_MembersInjector implements MembersInjector<ManagerSettingRoomRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public ManagerSettingRoomRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ManagerSettingRoomRepository> create(
      Provider<RoomApiService> mApiProvider) {
    return new ManagerSettingRoomRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ManagerSettingRoomRepository instance) {
    // Asks the provider for a service on each call and hands it to injectMApi.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ManagerSettingRoomRepository instance, RoomApiService mApi) {
    // A direct field write that replaces any earlier value. It needs mApi to be reachable from
    // this package.
    instance.mApi = mApi;
  }
}
