/*
 * Builds DataFragmentViewModel objects for the dependency graph. get fetches a MainRepository from
 * the provider and passes it to newInstance, which calls the constructor; create wraps a provider
 * in a new factory.
 */
package com.star.cosmo.main.user;

import com.star.cosmo.main.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFragmentViewModel_Factory implements Factory<DataFragmentViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public DataFragmentViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public DataFragmentViewModel get() {
    // Every call constructs a new view model, though the repository may be shared depending on the
    // provider's scope.
    return newInstance(mainRepositoryProvider.get());
  }

  public static DataFragmentViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new DataFragmentViewModel_Factory(mainRepositoryProvider);
  }

  public static DataFragmentViewModel newInstance(MainRepository mainRepository) {
    return new DataFragmentViewModel(mainRepository);
  }
}
