/*
 * Builds RoomBaseViewModel through constructor injection. get() pulls a RoomBaseRepository from
 * the provider and passes it to newInstance, which calls the one-argument constructor.
 */
package com.star.cosmo.room.ui.roombase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomBaseViewModel_Factory implements Factory<RoomBaseViewModel> {
  private final Provider<RoomBaseRepository> mRepositoryProvider;

  public RoomBaseViewModel_Factory(Provider<RoomBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RoomBaseViewModel get() {
    // The repository is requested at call time, not when the factory is built, so each view model
    // gets whatever the provider yields at that point.
    return newInstance(mRepositoryProvider.get());
  }

  public static RoomBaseViewModel_Factory create(
      Provider<RoomBaseRepository> mRepositoryProvider) {
    return new RoomBaseViewModel_Factory(mRepositoryProvider);
  }

  public static RoomBaseViewModel newInstance(RoomBaseRepository mRepository) {
    return new RoomBaseViewModel(mRepository);
  }
}
