/*
 * Sets the mApi field of an existing GuildRepository from a GuildApiService provider. It does this
 * either through injectMembers or through the static injectMApi, which GuildRepository_Factory
 * calls right after construction.
 */
package com.star.cosmo.mine.ui.guild;

import com.star.cosmo.mine.net.GuildApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuildRepository_MembersInjector implements MembersInjector<GuildRepository> {
  private final Provider<GuildApiService> mApiProvider;

  public GuildRepository_MembersInjector(Provider<GuildApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GuildRepository> create(
      Provider<GuildApiService> mApiProvider) {
    return new GuildRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(GuildRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GuildRepository instance, GuildApiService mApi) {
    // The field is assigned directly, so mApi must stay visible within this package.
    instance.mApi = mApi;
  }
}
