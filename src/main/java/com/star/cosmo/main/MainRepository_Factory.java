/*
 * Dagger factory that builds MainRepository in two steps. It runs the no-argument constructor,
 * then assigns the MainApiService taken from the provider on each get call. create wraps a
 * provider. newInstance only runs the constructor and never assigns the api field.
 */
package com.star.cosmo.main;

import com.star.cosmo.main.net.MainApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainApiService> mApiProvider;

  public MainRepository_Factory(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository instance = newInstance();
    // The field is set only after construction, so code in MainRepository's constructor runs
    // before mApi receives this value.
    MainRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(Provider<MainApiService> mApiProvider) {
    return new MainRepository_Factory(mApiProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
