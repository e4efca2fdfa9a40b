/*
 * Injects CommonApiService into a CommonRepository's mApi field, either through a provider or by
 * passing a service directly.
 */
package com.star.cosmo.common.ui;

import com.star.cosmo.common.net.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<CommonApiService> mApiProvider;

  public CommonRepository_MembersInjector(Provider<CommonApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CommonRepository> create(
      Provider<CommonApiService> mApiProvider) {
    return new CommonRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    // Takes a value from the provider on every call, so each injection may receive a different
    // service depending on scoping.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(CommonRepository instance, CommonApiService mApi) {
    // Writes the field directly, so mApi must be non-private and reachable from this package.
    instance.mApi = mApi;
  }
}
