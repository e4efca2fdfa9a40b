/*
 * Creates RelationshipViewModel instances by constructor injection. On each get it asks the
 * provider for a RelationshipRepository and passes it through newInstance to the constructor, so
 * every call yields a new view model. Whether the repository is shared between them depends on the
 * provider's scope.
 */
package com.star.cosmo.mine.ui.relationship;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipViewModel_Factory implements Factory<RelationshipViewModel> {
  private final Provider<RelationshipRepository> mRepositoryProvider;

  public RelationshipViewModel_Factory(Provider<RelationshipRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RelationshipViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static RelationshipViewModel_Factory create(
      Provider<RelationshipRepository> mRepositoryProvider) {
    return new RelationshipViewModel_Factory(mRepositoryProvider);
  }

  public static RelationshipViewModel newInstance(RelationshipRepository mRepository) {
    return new RelationshipViewModel(mRepository);
  }
}
