/*
 * Assigns a SearchApiService to a SearchRepository's mApi field, either through an injector
 * instance that holds a provider or through the static injectMApi, which SearchRepository_Factory
 * calls directly.
 */
package com.star.cosmo.search.ui;

import com.star.cosmo.search.net.SearchApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<SearchApiService> mApiProvider;

  public SearchRepository_MembersInjector(Provider<SearchApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SearchRepository> create(Provider<SearchApiService> mApiProvider) {
    return new SearchRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi must be visible from this package, and a null value is
   * stored as is.
   */
  public static void injectMApi(SearchRepository instance, SearchApiService mApi) {
    instance.mApi = mApi;
  }
}
