/*
 * Dagger factory that creates a new BusinessViewModel on each get, passing the repository from its
 * provider to the constructor.
 */
package com.star.cosmo.business.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessViewModel_Factory implements Factory<BusinessViewModel> {
  private final Provider<BusinessRepository> mRepositoryProvider;

  public BusinessViewModel_Factory(Provider<BusinessRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public BusinessViewModel get() {
    // Every call yields a fresh view model and asks the provider for a repository again.
    return newInstance(mRepositoryProvider.get());
  }

  public static BusinessViewModel_Factory create(Provider<BusinessRepository> mRepositoryProvider) {
    return new BusinessViewModel_Factory(mRepositoryProvider);
  }

  public static BusinessViewModel newInstance(BusinessRepository mRepository) {
    return new BusinessViewModel(mRepository);
  }
}
