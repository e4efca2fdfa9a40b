/*
 * Creates RoomMusicRepository objects: every get() constructs a new repository with no arguments,
 * then sets its mApi field to the service the provider returns.
 */
package com.star.cosmo.room.ui.music;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMusicRepository_Factory implements Factory<RoomMusicRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomMusicRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RoomMusicRepository get() {
    RoomMusicRepository instance = newInstance();
    // Injection happens after construction, because the API service reaches the repository only
    // through its field and never through the constructor.
    RoomMusicRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RoomMusicRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new RoomMusicRepository_Factory(mApiProvider);
  }

  public static RoomMusicRepository newInstance() {
    return new RoomMusicRepository();
  }
}
