/*
 * Dagger factory that builds HomeRepository in two steps. It runs the no-argument constructor,
 * then assigns the HomeApiService taken from the provider on each get call. create wraps a
 * provider. newInstance only runs the constructor and never assigns the api field.
 */
package com.star.cosmo.home.ui;

import com.star.cosmo.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeRepository_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomeRepository get() {
    HomeRepository instance = newInstance();
    // The field is set only after construction, so any code in HomeRepository's constructor runs
    // before mApi receives this value.
    HomeRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomeRepository_Factory create(Provider<HomeApiService> mApiProvider) {
    return new HomeRepository_Factory(mApiProvider);
  }

  public static HomeRepository newInstance() {
    return new HomeRepository();
  }
}
