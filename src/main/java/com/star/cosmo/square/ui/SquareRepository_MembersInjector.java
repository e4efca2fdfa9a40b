/*
 * Writes a SquareApiService into the mApi field of an existing SquareRepository.
 * SquareRepository_Factory calls the static injectMApi after construction, and injectMembers does
 * the same using a value from the held provider.
 */
package com.star.cosmo.square.ui;

import com.star.cosmo.square.net.SquareApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareRepository_MembersInjector implements MembersInjector<SquareRepository> {
  private final Provider<SquareApiService> mApiProvider;

  public SquareRepository_MembersInjector(Provider<SquareApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SquareRepository> create(Provider<SquareApiService> mApiProvider) {
    return new SquareRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SquareRepository instance) {
    // The provider is queried on every call, so repeated injection may replace mApi with another
    // service object.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SquareRepository instance, SquareApiService mApi) {
    // Overwrites whatever mApi held before, and stores a null argument unchanged.
    instance.mApi = mApi;
  }
}
