/*
 * Supplies a MineApiService to the Dagger graph. Each get call fetches a Retrofit from the
 * provider and passes it to the module's provideHomeApiService. The result is checked with
 * checkNotNullFromProvides, so a null throws rather than entering the graph. The factory keeps no
 * instance, so every get calls the module again.
 */
package com.star.cosmo.mine.di;

import com.star.cosmo.mine.net.MineApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMineNetServiceModule_ProvideHomeApiServiceFactory implements Factory<MineApiService> {
  private final DIMineNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMineNetServiceModule_ProvideHomeApiServiceFactory(DIMineNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIMineNetServiceModule_ProvideHomeApiServiceFactory create(
      DIMineNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMineNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static MineApiService provideHomeApiService(DIMineNetServiceModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
