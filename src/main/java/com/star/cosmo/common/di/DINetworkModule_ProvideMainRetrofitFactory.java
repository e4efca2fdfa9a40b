/*
 * A Dagger factory that supplies the Retrofit instance by passing an OkHttpClient from its
 * provider to DINetworkModule.provideMainRetrofit.
 */
package com.star.cosmo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DINetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final DINetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DINetworkModule_ProvideMainRetrofitFactory(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client on each call, then delegates to the module, so any caching comes from
    // the provider's scope.
    return provideMainRetrofit(module, okHttpClientProvider.get());
  }

  public static DINetworkModule_ProvideMainRetrofitFactory create(DINetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DINetworkModule_ProvideMainRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMainRetrofit(DINetworkModule instance, OkHttpClient okHttpClient) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit(okHttpClient));
  }
}
