/*
 * Assigns HomeRepository's mApi field from a HomeApiService provider. injectMembers pulls a value
 * from the provider on every call and delegates to the static injectMApi. HomeRepository_Factory
 * also calls injectMApi directly right after construction.
 */
package com.star.cosmo.home.ui;

import com.star.cosmo.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeRepository_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomeRepository> create(Provider<HomeApiService> mApiProvider) {
    return new HomeRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HomeRepository instance, HomeApiService mApi) {
    // Writes the field directly, so mApi must not be private and must stay reachable from this
    // package for this to compile.
    instance.mApi = mApi;
  }
}
