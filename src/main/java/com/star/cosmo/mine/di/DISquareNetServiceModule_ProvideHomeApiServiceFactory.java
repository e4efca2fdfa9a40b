/*
 * Supplies a SquareApiService to the Dagger graph. get takes a Retrofit from the provider on each
 * call and passes it to DISquareNetServiceModule's provideHomeApiService. checkNotNullFromProvides
 * turns a null result into an exception. No result is stored, so repeated get calls reach the
 * module each time.
 */
package com.star.cosmo.mine.di;

import com.star.cosmo.square.net.SquareApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISquareNetServiceModule_ProvideHomeApiServiceFactory implements Factory<SquareApiService> {
  private final DISquareNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISquareNetServiceModule_ProvideHomeApiServiceFactory(DISquareNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SquareApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DISquareNetServiceModule_ProvideHomeApiServiceFactory create(
      DISquareNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISquareNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static SquareApiService provideHomeApiService(DISquareNetServiceModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
