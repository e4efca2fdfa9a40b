/*
 * Assigns the mApi field of an already constructed RoomMusicRepository. injectMembers fetches a
 * service from the provider on each call, and the static injectMApi stores a given service
 * directly; RoomMusicRepository_Factory calls injectMApi for each instance it builds.
 */
package com.star.cosmo.room.ui.music;

import com.star.cosmo.room.net.RoomApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMusicRepository_MembersInjector implements MembersInjector<RoomMusicRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomMusicRepository_MembersInjector(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomMusicRepository> create(
      Provider<RoomApiService> mApiProvider) {
    return new RoomMusicRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RoomMusicRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RoomMusicRepository instance, RoomApiService mApi) {
    instance.mApi = mApi;
  }
}
