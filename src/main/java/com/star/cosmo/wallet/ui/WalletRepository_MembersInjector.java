package com.star.cosmo.wallet.ui;

import com.star.cosmo.wallet.net.WalletApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected mApi field on a WalletRepository that already exists.
 */
public final class WalletRepository_MembersInjector implements MembersInjector<WalletRepository> {
  private final Provider<WalletApiService> mApiProvider;

  public WalletRepository_MembersInjector(Provider<WalletApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WalletRepository> create(
      Provider<WalletApiService> mApiProvider) {
    return new WalletRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    // Takes a fresh value from the provider on every injection.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(WalletRepository instance, WalletApiService mApi) {
    // Writes the field directly, so mApi must stay non-private and WalletRepository must stay in
    // this package.
    instance.mApi = mApi;
  }
}
