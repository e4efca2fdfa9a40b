/*
 * Supplies HomeApiService instances through Dagger's Factory interface, using a Retrofit taken
 * from the injected provider. get fetches a Retrofit from the provider on every call and delegates
 * to the static provideHomeApiService. That method calls the module and throws if the module
 * returns null.
 */
package com.star.cosmo.home.di;

import com.star.cosmo.home.net.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIHomeNetServiceModule_ProvideHomeApiServiceFactory implements Factory<HomeApiService> {
  private final DIHomeNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIHomeNetServiceModule_ProvideHomeApiServiceFactory(DIHomeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiService get() {
    // Nothing is cached here; each call asks the provider and the module again, so whether one
    // service is reused depends on them.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIHomeNetServiceModule_ProvideHomeApiServiceFactory create(
      DIHomeNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIHomeNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static HomeApiService provideHomeApiService(DIHomeNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
