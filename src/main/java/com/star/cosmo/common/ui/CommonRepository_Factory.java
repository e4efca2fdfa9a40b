/*
 * A Dagger factory that builds a CommonRepository with its no-argument constructor, then fills its
 * mApi field from the CommonApiService provider.
 */
package com.star.cosmo.common.ui;

import com.star.cosmo.common.net.CommonApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonApiService> mApiProvider;

  public CommonRepository_Factory(Provider<CommonApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public CommonRepository get() {
    CommonRepository instance = newInstance();
    // mApi is set after construction through the members injector. An instance obtained from
    // newInstance alone has mApi unset.
    CommonRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static CommonRepository_Factory create(Provider<CommonApiService> mApiProvider) {
    return new CommonRepository_Factory(mApiProvider);
  }

  public static CommonRepository newInstance() {
    return new CommonRepository();
  }
}
