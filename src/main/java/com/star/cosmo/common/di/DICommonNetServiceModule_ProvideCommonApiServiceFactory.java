/*
 * A Dagger factory that supplies CommonApiService by passing a Retrofit instance from its provider
 * to DICommonNetServiceModule.provideCommonApiService.
 */
package com.star.cosmo.common.di;

import com.star.cosmo.common.net.CommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DICommonNetServiceModule_ProvideCommonApiServiceFactory implements Factory<CommonApiService> {
  private final DICommonNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DICommonNetServiceModule_ProvideCommonApiServiceFactory(DICommonNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    // Fetches Retrofit on every get and hands it to the module instance, which is held for the
    // factory's whole life.
    return provideCommonApiService(module, retrofitProvider.get());
  }

  public static DICommonNetServiceModule_ProvideCommonApiServiceFactory create(
      DICommonNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DICommonNetServiceModule_ProvideCommonApiServiceFactory(module, retrofitProvider);
  }

  public static CommonApiService provideCommonApiService(DICommonNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApiService(retrofit));
  }
}
