/*
 * Builds SplashRepository objects in two steps: a no-argument construction, then field injection
 * of mApi from the SplashApiService provider through SplashRepository_MembersInjector.
 */
package com.star.cosmo.splash.ui;

import com.star.cosmo.splash.net.SplashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<SplashApiService> mApiProvider;

  public SplashRepository_Factory(Provider<SplashApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SplashRepository get() {
    SplashRepository instance = newInstance();
    // mApi is assigned only after the constructor returns, so the constructor cannot use it.
    SplashRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SplashRepository_Factory create(Provider<SplashApiService> mApiProvider) {
    return new SplashRepository_Factory(mApiProvider);
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }
}
