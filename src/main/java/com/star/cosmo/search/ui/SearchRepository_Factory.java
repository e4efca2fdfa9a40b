/*
 * Builds SearchRepository objects in two steps: a no-argument construction, then field injection
 * of mApi from the SearchApiService provider through SearchRepository_MembersInjector.
 */
package com.star.cosmo.search.ui;

import com.star.cosmo.search.net.SearchApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApiService> mApiProvider;

  public SearchRepository_Factory(Provider<SearchApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SearchRepository get() {
    SearchRepository instance = newInstance();
    // mApi is assigned only after the constructor returns, so the constructor cannot use it.
    SearchRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(Provider<SearchApiService> mApiProvider) {
    return new SearchRepository_Factory(mApiProvider);
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }
}
