/*
 * Builds SquareRecommondViewModel objects for Dagger. get takes a SquareRepository from the held
 * provider and passes it to the constructor, so each call returns a new view model.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareRecommondViewModel_Factory implements Factory<SquareRecommondViewModel> {
  private final Provider<SquareRepository> mRepositoryProvider;

  public SquareRecommondViewModel_Factory(Provider<SquareRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SquareRecommondViewModel get() {
    // The repository is resolved from the provider at each get call, not when the factory is
    // constructed.
    return newInstance(mRepositoryProvider.get());
  }

  public static SquareRecommondViewModel_Factory create(
      Provider<SquareRepository> mRepositoryProvider) {
    return new SquareRecommondViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository the caller supplies, with no provider lookup.
   */
  public static SquareRecommondViewModel newInstance(SquareRepository mRepository) {
    return new SquareRecommondViewModel(mRepository);
  }
}
