/*
 * Dagger factory for RoomApiService. Each get takes a Retrofit from its provider, passes it to the
 * module's provideVoiceRoomApiService, and rejects a null result.
 */
package com.star.cosmo.room.di;

import com.star.cosmo.room.net.RoomApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory implements Factory<RoomApiService> {
  private final DIRoomNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory(DIRoomNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomApiService get() {
    // Nothing is cached here. Every call fetches Retrofit from the provider and calls the module
    // method again.
    return provideVoiceRoomApiService(module, retrofitProvider.get());
  }

  public static DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory create(
      DIRoomNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIRoomNetServiceModule_ProvideVoiceRoomApiServiceFactory(module, retrofitProvider);
  }

  public static RoomApiService provideVoiceRoomApiService(DIRoomNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of returning null when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceRoomApiService(retrofit));
  }
}
