/*
 * Dagger factory that supplies AccountApiService by handing the Retrofit from retrofitProvider to
 * the module's provideAccountApiService.
 */
package com.valtedor.account.di;

import com.valtedor.account.net.AccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIAccountNetModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final DIAccountNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIAccountNetModule_ProvideAccountApiServiceFactory(DIAccountNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    // retrofitProvider is asked again on each get, so how many Retrofit instances are used depends
    // on that provider's scope.
    return provideAccountApiService(module, retrofitProvider.get());
  }

  public static DIAccountNetModule_ProvideAccountApiServiceFactory create(
      DIAccountNetModule module, Provider<Retrofit> retrofitProvider) {
    return new DIAccountNetModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService provideAccountApiService(DIAccountNetModule instance,
      Retrofit retrofit) {
    // A null from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retrofit));
  }
}
