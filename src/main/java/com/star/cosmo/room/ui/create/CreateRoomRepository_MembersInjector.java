/*
 * Sets the mApi field of a CreateRoomRepository from a RoomApiService provider. Callers can use a
 * MembersInjector instance or the static injectMApi helper, which the repository factory calls
 * after construction.
 */
package com.star.cosmo.room.ui.create;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateRoomRepository_MembersInjector implements MembersInjector<CreateRoomRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public CreateRoomRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CreateRoomRepository> create(
      Provider<RoomApiService> mApiProvider) {
    return new CreateRoomRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CreateRoomRepository instance) {
    // Fetches a fresh service from the provider on each call and delegates to injectMApi.
    injectMApi(instance, mApiProvider.get());
  }

  // Assigns the field directly, overwriting any earlier value. It needs mApi to be visible from
  // this package.
  public static void injectMApi(CreateRoomRepository instance, RoomApiService mApi) {
    instance.mApi = mApi;
  }
}
