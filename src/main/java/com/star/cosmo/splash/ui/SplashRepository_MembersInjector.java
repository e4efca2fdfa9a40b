/*
 * Assigns a SplashApiService to a SplashRepository's mApi field, either through an injector
 * instance that holds a provider or through the static injectMApi, which SplashRepository_Factory
 * calls directly.
 */
package com.star.cosmo.splash.ui;

import com.star.cosmo.splash.net.SplashApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashRepository_MembersInjector
    implements MembersInjector<SplashRepository> {
  private final Provider<SplashApiService> mApiProvider;

  public SplashRepository_MembersInjector(Provider<SplashApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SplashRepository> create(
      Provider<SplashApiService> mApiProvider) {
    return new SplashRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SplashRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi must be visible from this package, and a null value is
   * stored as is.
   */
  public static void injectMApi(SplashRepository instance, SplashApiService mApi) {
    instance.mApi = mApi;
  }
}
