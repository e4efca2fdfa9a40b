/*
 * Fills the mApi field of an existing RelationshipRepository. injectMembers asks the provider for
 * a MineApiService on each call and passes it to the static injectMApi.
 * RelationshipRepository_Factory also calls injectMApi directly, right after it constructs a
 * repository.
 */
package com.star.cosmo.mine.ui.relationship;

import com.star.cosmo.mine.net.MineApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipRepository_MembersInjector implements MembersInjector<RelationshipRepository> {
  private final Provider<MineApiService> mApiProvider;

  public RelationshipRepository_MembersInjector(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RelationshipRepository> create(
      Provider<MineApiService> mApiProvider) {
    return new RelationshipRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RelationshipRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi must be visible from this package.
   */
  public static void injectMApi(RelationshipRepository instance, MineApiService mApi) {
    instance.mApi = mApi;
  }
}
