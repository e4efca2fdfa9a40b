/*
 * Builds RoomCommonViewModel through constructor injection. It takes the same RoomBaseRepository
 * provider type that RoomBaseViewModel_Factory uses, and get() passes the repository it pulls to
 * the one-argument constructor.
 */
package com.star.cosmo.room.ui.roombase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomCommonViewModel_Factory implements Factory<RoomCommonViewModel> {
  private final Provider<RoomBaseRepository> mRepositoryProvider;

  public RoomCommonViewModel_Factory(Provider<RoomBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RoomCommonViewModel get() {
    // The repository is requested at call time, so whether this view model shares a repository
    // with RoomBaseViewModel depends on how that binding is scoped.
    return newInstance(mRepositoryProvider.get());
  }

  public static RoomCommonViewModel_Factory create(
      Provider<RoomBaseRepository> mRepositoryProvider) {
    return new RoomCommonViewModel_Factory(mRepositoryProvider);
  }

  public static RoomCommonViewModel newInstance(RoomBaseRepository mRepository) {
    return new RoomCommonViewModel(mRepository);
  }
}
