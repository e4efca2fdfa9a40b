/*
 * Builds RoomMessageRepository objects on demand: each get() creates a new instance through the
 * no-argument constructor and then fills its mApi field from the provider.
 */
package com.star.cosmo.room.ui.message;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMessageRepository_Factory implements Factory<RoomMessageRepository> {
  private final Provider<RoomApiService> mApiProvider;

  public RoomMessageRepository_Factory(Provider<RoomApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RoomMessageRepository get() {
    RoomMessageRepository instance = newInstance();
    // The service can only arrive after construction, because the repository takes no constructor
    // arguments and receives mApi through its field instead.
    RoomMessageRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RoomMessageRepository_Factory create(Provider<RoomApiService> mApiProvider) {
    return new RoomMessageRepository_Factory(mApiProvider);
  }

  public static RoomMessageRepository newInstance() {
    return new RoomMessageRepository();
  }
}
