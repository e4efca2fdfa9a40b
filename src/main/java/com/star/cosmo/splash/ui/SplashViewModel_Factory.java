/*
 * Creates SplashViewModel by constructor injection: get() takes a SplashRepository from its
 * provider and hands it to newInstance, which calls the SplashViewModel constructor.
 */
package com.star.cosmo.splash.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> mRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is asked again on each call, so whether view models share one repository
    // depends on that provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> mRepositoryProvider) {
    return new SplashViewModel_Factory(mRepositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository mRepository) {
    return new SplashViewModel(mRepository);
  }
}
