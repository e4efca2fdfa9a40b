/*
 * Builds WebRepository objects by no-argument construction, followed by field injection of mApi, a
 * WebApiService taken from its provider, through WebRepository_MembersInjector.
 */
package com.star.cosmo.splash.ui;

import com.star.cosmo.web.net.WebApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRepository_Factory implements Factory<WebRepository> {
  private final Provider<WebApiService> mApiProvider;

  public WebRepository_Factory(Provider<WebApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WebRepository get() {
    WebRepository instance = newInstance();
    // mApi is assigned only after the constructor returns, so the constructor cannot use it.
    WebRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WebRepository_Factory create(Provider<WebApiService> mApiProvider) {
    return new WebRepository_Factory(mApiProvider);
  }

  public static WebRepository newInstance() {
    return new WebRepository();
  }
}
