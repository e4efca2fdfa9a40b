/*
 * Dagger's factory for WebApiService: get() takes a Retrofit from retrofitProvider and passes it
 * to provideSplashApiService on the module instance given at construction. A null result from the
 * module fails at once in checkNotNullFromProvides instead of being injected.
 */
package com.star.cosmo.web.di;

import com.star.cosmo.web.net.WebApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies WebApiService by handing the Retrofit from retrofitProvider to the module's
 * provideSplashApiService.
 */
public final class DIWebNetServiceModule_ProvideSplashApiServiceFactory implements Factory<WebApiService> {
  private final DIWebNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIWebNetServiceModule_ProvideSplashApiServiceFactory(DIWebNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebApiService get() {
    // retrofitProvider.get() runs on every get(), so whether the Retrofit is shared depends on how
    // that provider is scoped.
    return provideSplashApiService(module, retrofitProvider.get());
  }

  public static DIWebNetServiceModule_ProvideSplashApiServiceFactory create(
      DIWebNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIWebNetServiceModule_ProvideSplashApiServiceFactory(module, retrofitProvider);
  }

  public static WebApiService provideSplashApiService(DIWebNetServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashApiService(retrofit));
  }
}
