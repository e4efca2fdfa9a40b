/*
 * Supplies a MessageApiService to the dependency graph by asking a DIMessageNetModule for it, with
 * a Retrofit pulled from its provider on each get(). Nothing is cached here, so every get()
 * reaches the module again.
 */
package com.star.cosmo.message.di;

import com.star.cosmo.message.net.MessageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMessageNetModule_ProvideMessageApiServiceFactory implements Factory<MessageApiService> {
  private final DIMessageNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMessageNetModule_ProvideMessageApiServiceFactory(DIMessageNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApiService get() {
    return provideMessageApiService(module, retrofitProvider.get());
  }

  public static DIMessageNetModule_ProvideMessageApiServiceFactory create(DIMessageNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DIMessageNetModule_ProvideMessageApiServiceFactory(module, retrofitProvider);
  }

  public static MessageApiService provideMessageApiService(DIMessageNetModule instance,
      Retrofit retrofit) {
    // Throws if the module's provider method returns null, so a null service never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApiService(retrofit));
  }
}
