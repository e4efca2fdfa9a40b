/*
 * Builds CommentViewModel objects for Dagger by asking the held provider for a SquareRepository
 * and passing it to the constructor, so every get call returns a new view model.
 */
package com.star.cosmo.square.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<SquareRepository> squareRepositoryProvider;

  public CommentViewModel_Factory(Provider<SquareRepository> squareRepositoryProvider) {
    this.squareRepositoryProvider = squareRepositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    // The repository is fetched from its provider at each get call, not when the factory is built.
    return newInstance(squareRepositoryProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<SquareRepository> squareRepositoryProvider) {
    return new CommentViewModel_Factory(squareRepositoryProvider);
  }

  /**
   * Builds a view model from a repository the caller already holds, without any provider involved.
   */
  public static CommentViewModel newInstance(SquareRepository squareRepository) {
    return new CommentViewModel(squareRepository);
  }
}
