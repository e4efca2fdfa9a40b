/*
 * Supplies SplashApiService instances to the Dagger graph by taking a Retrofit from its provider
 * and passing it to the module's provideSplashApiService method. The graph builds the factory once
 * through create() and calls get() each time a service is needed. The static
 * provideSplashApiService lets other code run the module method without a factory object.
 */
package com.star.cosmo.splash.di;

import com.star.cosmo.splash.net.SplashApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISplashNetServiceModule_ProvideSplashApiServiceFactory implements Factory<SplashApiService> {
  private final DISplashNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISplashNetServiceModule_ProvideSplashApiServiceFactory(DISplashNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApiService get() {
    // Retrofit is fetched from the provider on every call, so whether each service shares one
    // Retrofit depends on that provider's scope.
    return provideSplashApiService(module, retrofitProvider.get());
  }

  public static DISplashNetServiceModule_ProvideSplashApiServiceFactory create(
      DISplashNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISplashNetServiceModule_ProvideSplashApiServiceFactory(module, retrofitProvider);
  }

  public static SplashApiService provideSplashApiService(DISplashNetServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module method fails here instead of being handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashApiService(retrofit));
  }
}
