/*
 * Sets the mApi field of an existing BusinessRepository from a BusinessApiService provider; the
 * static injectMApi is also called directly by BusinessRepository_Factory.
 */
package com.star.cosmo.business.ui;

import com.star.cosmo.business.net.BusinessApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRepository_MembersInjector implements MembersInjector<BusinessRepository> {
  private final Provider<BusinessApiService> mApiProvider;

  public BusinessRepository_MembersInjector(Provider<BusinessApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BusinessRepository> create(
      Provider<BusinessApiService> mApiProvider) {
    return new BusinessRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BusinessRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(BusinessRepository instance, BusinessApiService mApi) {
    // Plain field assignment, so mApi must stay non-private and visible in this package.
    instance.mApi = mApi;
  }
}
