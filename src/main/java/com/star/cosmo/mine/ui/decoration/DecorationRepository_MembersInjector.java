package com.star.cosmo.mine.ui.decoration;

import com.star.cosmo.mine.net.MineApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mApi field of an existing DecorationRepository from a MineApiService provider. It does
 * this through injectMembers or through the static injectMApi, which DecorationRepository_Factory
 * also calls right after construction.
 */
public final class DecorationRepository_MembersInjector implements MembersInjector<DecorationRepository> {
  private final Provider<MineApiService> mApiProvider;

  public DecorationRepository_MembersInjector(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DecorationRepository> create(
      Provider<MineApiService> mApiProvider) {
    return new DecorationRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DecorationRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DecorationRepository instance, MineApiService mApi) {
    // The field is written directly, so mApi must stay visible within this package.
    instance.mApi = mApi;
  }
}
