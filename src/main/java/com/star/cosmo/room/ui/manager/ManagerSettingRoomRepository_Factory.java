/*
 * Dagger factory for ManagerSettingRoomRepository. It builds the repository with its no-argument
 * constructor, then sets mApi from the RoomApiService provider through the members injector.
 */
package com.star.cosmo.room.ui.manager;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerSettingRoomRepository_Factory implements Factory<ManagerSettingRoomRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public ManagerSettingRoomRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ManagerSettingRoomRepository get() {
    ManagerSettingRoomRepository instance = newInstance();
    // mApi stays null until this line runs after construction. Each get yields a new repository
    // with a service fetched from the provider.
    ManagerSettingRoomRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ManagerSettingRoomRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new ManagerSettingRoomRepository_Factory(mApiProvider);
  }

  public static ManagerSettingRoomRepository newInstance() {
    return new ManagerSettingRoomRepository();
  }
}
