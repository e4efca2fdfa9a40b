/*
 * Supplies WalletApiService instances to the dependency graph. get fetches a Retrofit from the
 * provider on each call and hands it, with the module, to the static provideMainApiService. That
 * method delegates to the module and throws if the module returns null.
 */
package com.star.cosmo.main.di;

import com.star.cosmo.wallet.net.WalletApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIWalletNetServiceModule_ProvideMainApiServiceFactory implements Factory<WalletApiService> {
  private final DIWalletNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIWalletNetServiceModule_ProvideMainApiServiceFactory(DIWalletNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    // A fresh Retrofit request per call means sharing depends on the provider's scope, not on this
    // factory.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIWalletNetServiceModule_ProvideMainApiServiceFactory create(
      DIWalletNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIWalletNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static WalletApiService provideMainApiService(DIWalletNetServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
