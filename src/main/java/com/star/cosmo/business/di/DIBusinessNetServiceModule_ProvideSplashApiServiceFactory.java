/*
 * Dagger factory that supplies the BusinessApiService by handing a Retrofit instance from its
 * provider to the module's provideSplashApiService method.
 */
package com.star.cosmo.business.di;

import com.star.cosmo.business.net.BusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIBusinessNetServiceModule_ProvideSplashApiServiceFactory implements Factory<BusinessApiService> {
  private final DIBusinessNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIBusinessNetServiceModule_ProvideSplashApiServiceFactory(DIBusinessNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessApiService get() {
    // Each get pulls a Retrofit from the provider and asks the module again; nothing is cached in
    // this factory.
    return provideSplashApiService(module, retrofitProvider.get());
  }

  public static DIBusinessNetServiceModule_ProvideSplashApiServiceFactory create(
      DIBusinessNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIBusinessNetServiceModule_ProvideSplashApiServiceFactory(module, retrofitProvider);
  }

  public static BusinessApiService provideSplashApiService(DIBusinessNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashApiService(retrofit));
  }
}
