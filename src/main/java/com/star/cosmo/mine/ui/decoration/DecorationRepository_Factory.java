/*
 * Builds DecorationRepository objects for Dagger: get calls the no-argument constructor and then
 * sets the mApi field through DecorationRepository_MembersInjector. Each returned instance
 * therefore already has its MineApiService assigned.
 */
package com.star.cosmo.mine.ui.decoration;

import com.star.cosmo.mine.net.MineApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorationRepository_Factory implements Factory<DecorationRepository> {
  private final Provider<MineApiService> mApiProvider;

  public DecorationRepository_Factory(Provider<MineApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DecorationRepository get() {
    // Construction must come first because field injection can only write into an existing object;
    // the provider is asked for the service on each get call.
    DecorationRepository instance = newInstance();
    DecorationRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DecorationRepository_Factory create(Provider<MineApiService> mApiProvider) {
    return new DecorationRepository_Factory(mApiProvider);
  }

  public static DecorationRepository newInstance() {
    return new DecorationRepository();
  }
}
