/*
 * Assigns a WebApiService to a WebRepository's mApi field, either through an injector instance
 * that holds a provider or through the static injectMApi, which WebRepository_Factory calls
 * directly.
 */
package com.star.cosmo.splash.ui;

import com.star.cosmo.web.net.WebApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebRepository_MembersInjector implements MembersInjector<WebRepository> {
  private final Provider<WebApiService> mApiProvider;

  public WebRepository_MembersInjector(Provider<WebApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WebRepository> create(Provider<WebApiService> mApiProvider) {
    return new WebRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WebRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(WebRepository instance, WebApiService mApi) {
    // Writes the field directly, so mApi must be visible from this package, and a null value is
    // stored as is.
    instance.mApi = mApi;
  }
}
