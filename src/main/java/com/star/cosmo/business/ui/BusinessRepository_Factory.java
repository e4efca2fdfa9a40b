/*
 * Dagger factory that builds a BusinessRepository with the no-argument constructor and then sets
 * its mApi field from the BusinessApiService provider.
 */
package com.star.cosmo.business.ui;

import com.star.cosmo.business.net.BusinessApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRepository_Factory implements Factory<BusinessRepository> {
  private final Provider<BusinessApiService> mApiProvider;

  public BusinessRepository_Factory(Provider<BusinessApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BusinessRepository get() {
    BusinessRepository instance = newInstance();
    // The field is filled only after construction, so mApi is still unset while the
    // BusinessRepository constructor runs.
    BusinessRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BusinessRepository_Factory create(Provider<BusinessApiService> mApiProvider) {
    return new BusinessRepository_Factory(mApiProvider);
  }

  public static BusinessRepository newInstance() {
    return new BusinessRepository();
  }
}
