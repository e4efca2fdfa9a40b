/*
 * Supplies MainApiService instances to the dependency graph. get pulls a Retrofit from the
 * provider on each call and passes it, with the module, to the static provideMainApiService. That
 * method delegates to the module and rejects a null result.
 */
package com.star.cosmo.main.di;

import com.star.cosmo.main.net.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  private final DIMainNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // The provider is asked again on every get, so whether calls share one Retrofit depends on how
    // that provider is scoped.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static MainApiService provideMainApiService(DIMainNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
