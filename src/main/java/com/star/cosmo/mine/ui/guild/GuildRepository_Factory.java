/*
 * Builds GuildRepository objects for Dagger: get calls the no-argument constructor and then sets
 * mApi through GuildRepository_MembersInjector. Each returned instance therefore holds a
 * GuildApiService.
 */
package com.star.cosmo.mine.ui.guild;

import com.star.cosmo.mine.net.GuildApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuildRepository_Factory implements Factory<GuildRepository> {
  private final Provider<GuildApiService> mApiProvider;

  public GuildRepository_Factory(Provider<GuildApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public GuildRepository get() {
    // The object must exist before its field can be injected; the provider is asked for the
    // service on each get call.
    GuildRepository instance = newInstance();
    GuildRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static GuildRepository_Factory create(Provider<GuildApiService> mApiProvider) {
    return new GuildRepository_Factory(mApiProvider);
  }

  public static GuildRepository newInstance() {
    return new GuildRepository();
  }
}
