/*
 * Supplies a GuildApiService to the Dagger graph. Each get call takes a Retrofit from the provider
 * and passes it to the module's provideGuildApiService. The result goes through
 * checkNotNullFromProvides, so a null is rejected with an exception instead of being injected.
 * Nothing is cached here, so the module method runs again on every get.
 */
package com.star.cosmo.mine.di;

import com.star.cosmo.mine.net.GuildApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMineNetServiceModule_ProvideGuildApiServiceFactory implements Factory<GuildApiService> {
  private final DIMineNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMineNetServiceModule_ProvideGuildApiServiceFactory(DIMineNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuildApiService get() {
    return provideGuildApiService(module, retrofitProvider.get());
  }

  public static DIMineNetServiceModule_ProvideGuildApiServiceFactory create(
      DIMineNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMineNetServiceModule_ProvideGuildApiServiceFactory(module, retrofitProvider);
  }

  public static GuildApiService provideGuildApiService(DIMineNetServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuildApiService(retrofit));
  }
}
