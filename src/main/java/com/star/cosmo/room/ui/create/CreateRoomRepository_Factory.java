/*
 * Dagger factory for CreateRoomRepository. It builds the repository with its no-argument
 * constructor, then sets the mApi field through the members injector.
 */
package com.star.cosmo.room.ui.create;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRoomRepository_Factory implements Factory<CreateRoomRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public CreateRoomRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CreateRoomRepository get() {
    CreateRoomRepository instance = newInstance();
    // mApi is set only after construction, so it stays null until this line runs. Each get returns
    // a new repository.
    CreateRoomRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CreateRoomRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new CreateRoomRepository_Factory(mApiProvider);
  }

  public static CreateRoomRepository newInstance() {
    return new CreateRoomRepository();
  }
}
