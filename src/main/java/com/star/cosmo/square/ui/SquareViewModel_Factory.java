/*
 * Builds SquareViewModel objects for Dagger by taking a SquareRepository from the held provider
 * and passing it to the constructor, so each get call returns a new view model.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareViewModel_Factory implements Factory<SquareViewModel> {
  private final Provider<SquareRepository> mRepositoryProvider;

  public SquareViewModel_Factory(Provider<SquareRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SquareViewModel get() {
    // The repository is looked up at each get call, not when the factory is created.
    return newInstance(mRepositoryProvider.get());
  }

  public static SquareViewModel_Factory create(Provider<SquareRepository> mRepositoryProvider) {
    return new SquareViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller already has.
   */
  public static SquareViewModel newInstance(SquareRepository mRepository) {
    return new SquareViewModel(mRepository);
  }
}
