/*
 * Builds RelationshipRepository instances for Dagger by field injection. get first creates a bare
 * repository with the no-argument constructor, then asks the provider for a MineApiService and
 * stores it in mApi through the members injector. create only wraps a provider.
 */
package com.star.cosmo.mine.ui.relationship;

import com.star.cosmo.mine.net.MineApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipRepository_Factory implements Factory<RelationshipRepository> {
  private final Provider<MineApiService> mApiProvider;

  public RelationshipRepository_Factory(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RelationshipRepository get() {
    // newInstance alone leaves mApi unset, so the injection step on the next line must run before
    // the repository is handed out.
    RelationshipRepository instance = newInstance();
    RelationshipRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RelationshipRepository_Factory create(Provider<MineApiService> mApiProvider) {
    return new RelationshipRepository_Factory(mApiProvider);
  }

  public static RelationshipRepository newInstance() {
    return new RelationshipRepository();
  }
}
