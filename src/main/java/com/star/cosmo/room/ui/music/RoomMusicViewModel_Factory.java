/*
 * Produces RoomMusicViewModel objects through constructor injection. get() obtains a
 * RoomMusicRepository from the provider and hands it to newInstance, which calls the
 * single-argument constructor. A fresh provider lookup happens on every get(), so the repository
 * each view model gets is whatever the provider yields then.
 */
package com.star.cosmo.room.ui.music;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMusicViewModel_Factory implements Factory<RoomMusicViewModel> {
  private final Provider<RoomMusicRepository> mRepositoryProvider;

  public RoomMusicViewModel_Factory(Provider<RoomMusicRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RoomMusicViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static RoomMusicViewModel_Factory create(
      Provider<RoomMusicRepository> mRepositoryProvider) {
    return new RoomMusicViewModel_Factory(mRepositoryProvider);
  }

  public static RoomMusicViewModel newInstance(RoomMusicRepository mRepository) {
    return new RoomMusicViewModel(mRepository);
  }
}
