/*
 * Builds MainUserViewModel objects: get requests a MainRepository from the provider and passes it
 * to newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.star.cosmo.main.user;

import com.star.cosmo.main.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUserViewModel_Factory implements Factory<MainUserViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MainUserViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainUserViewModel get() {
    // A new view model is constructed on every call; repository sharing depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static MainUserViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainUserViewModel_Factory(repositoryProvider);
  }

  public static MainUserViewModel newInstance(MainRepository repository) {
    return new MainUserViewModel(repository);
  }
}
