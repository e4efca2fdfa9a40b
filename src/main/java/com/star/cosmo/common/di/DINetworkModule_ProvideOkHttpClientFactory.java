/*
 * A Dagger factory that supplies an OkHttpClient by calling DINetworkModule.provideOkHttpClient,
 * which needs no other dependencies.
 */
package com.star.cosmo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DINetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DINetworkModule module;

  public DINetworkModule_ProvideOkHttpClientFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DINetworkModule_ProvideOkHttpClientFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(DINetworkModule instance) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
