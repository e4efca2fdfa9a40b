/*
 * Supplies SearchApiService instances to the Dagger graph by taking a Retrofit from its provider
 * and passing it to the module's provideSearchApiService method. The graph builds the factory once
 * through create() and calls get() each time a service is needed. The static
 * provideSearchApiService lets other code run the module method without a factory object.
 */
package com.star.cosmo.search.di;

import com.star.cosmo.search.net.SearchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISearchNetServiceModule_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  private final DISearchNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISearchNetServiceModule_ProvideSearchApiServiceFactory(DISearchNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiService get() {
    // Retrofit is fetched from the provider on every call, so whether each service shares one
    // Retrofit depends on that provider's scope.
    return provideSearchApiService(module, retrofitProvider.get());
  }

  public static DISearchNetServiceModule_ProvideSearchApiServiceFactory create(
      DISearchNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISearchNetServiceModule_ProvideSearchApiServiceFactory(module, retrofitProvider);
  }

  public static SearchApiService provideSearchApiService(DISearchNetServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method fails here instead of being handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiService(retrofit));
  }
}
