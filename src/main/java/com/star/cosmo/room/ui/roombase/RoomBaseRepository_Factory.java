/*
 * Builds RoomBaseRepository instances for the Dagger graph. The repository is made with its
 * no-argument constructor, and its RoomApiService is then set as a field through
 * RoomBaseRepository_MembersInjector, not passed to the constructor.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomBaseRepository_Factory implements Factory<RoomBaseRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomBaseRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RoomBaseRepository get() {
    // Until the next line runs, the new instance has no mApi set.
    RoomBaseRepository instance = newInstance();
    // Each get() asks the provider again for a RoomApiService, so whether instances share a
    // service depends on how that binding is scoped.
    RoomBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RoomBaseRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new RoomBaseRepository_Factory(mApiProvider);
  }

  /**
   * Returns a bare repository with no injection, so callers of this method must set mApi
   * themselves.
   */
  public static RoomBaseRepository newInstance() {
    return new RoomBaseRepository();
  }
}
