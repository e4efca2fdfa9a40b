/*
 * Builds a SquareRepository with its no-argument constructor and then writes the api service from
 * the provider into its mApi field, so the repository holds that service only after get returns.
 */
package com.star.cosmo.square.ui;

import com.star.cosmo.square.net.SquareApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareRepository_Factory implements Factory<SquareRepository> {
  private final Provider<SquareApiService> mApiProvider;

  public SquareRepository_Factory(Provider<SquareApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SquareRepository get() {
    SquareRepository instance = newInstance();
    // Field injection needs the object that already exists from the previous line, so the two
    // steps cannot be swapped.
    SquareRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SquareRepository_Factory create(Provider<SquareApiService> mApiProvider) {
    return new SquareRepository_Factory(mApiProvider);
  }

  /**
   * The returned repository's mApi is not set by this method; it has to be followed by
   * SquareRepository_MembersInjector.injectMApi.
   */
  public static SquareRepository newInstance() {
    return new SquareRepository();
  }
}
