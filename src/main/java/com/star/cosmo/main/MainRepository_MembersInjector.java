/*
 * Assigns MainRepository's mApi field from a MainApiService provider. injectMembers pulls a value
 * from the provider on every call and delegates to the static injectMApi. MainRepository_Factory
 * also calls injectMApi directly after construction.
 */
package com.star.cosmo.main;

import com.star.cosmo.main.net.MainApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<MainApiService> mApiProvider;

  public MainRepository_MembersInjector(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainRepository> create(Provider<MainApiService> mApiProvider) {
    return new MainRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MainRepository instance, MainApiService mApi) {
    // Writes the field directly, so mApi must not be private and must stay reachable from this
    // package for this to compile.
    instance.mApi = mApi;
  }
}
