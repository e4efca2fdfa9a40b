/*
 * Creates SearchViewModel by constructor injection: get() takes a SearchRepository from its
 * provider and hands it to newInstance, which calls the SearchViewModel constructor.
 */
package com.star.cosmo.search.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> mRepositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is asked again on each call, so whether view models share one repository
    // depends on that provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> mRepositoryProvider) {
    return new SearchViewModel_Factory(mRepositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository mRepository) {
    return new SearchViewModel(mRepository);
  }
}
