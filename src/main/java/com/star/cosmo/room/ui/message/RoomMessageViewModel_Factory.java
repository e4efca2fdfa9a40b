/*
 * Supplies RoomMessageViewModel objects through constructor injection. get() asks the provider for
 * a RoomMessageRepository and passes it to newInstance, which calls the one-argument constructor.
 * The provider is queried again on every get(), so each view model receives whatever repository
 * the provider returns at that moment.
 */
package com.star.cosmo.room.ui.message;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMessageViewModel_Factory implements Factory<RoomMessageViewModel> {
  private final Provider<RoomMessageRepository> mRepositoryProvider;

  public RoomMessageViewModel_Factory(Provider<RoomMessageRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RoomMessageViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static RoomMessageViewModel_Factory create(
      Provider<RoomMessageRepository> mRepositoryProvider) {
    return new RoomMessageViewModel_Factory(mRepositoryProvider);
  }

  public static RoomMessageViewModel newInstance(RoomMessageRepository mRepository) {
    return new RoomMessageViewModel(mRepository);
  }
}
