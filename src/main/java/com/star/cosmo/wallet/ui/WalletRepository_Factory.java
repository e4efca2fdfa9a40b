/*
 * Supplies WalletRepository to Dagger: get() builds the repository with its no-argument
 * constructor, then fills mApi through WalletRepository_MembersInjector with the service from
 * mApiProvider.
 */
package com.star.cosmo.wallet.ui;

import com.star.cosmo.wallet.net.WalletApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WalletRepository through its no-argument constructor and then sets mApi on the field.
 */
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletApiService> mApiProvider;

  public WalletRepository_Factory(Provider<WalletApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WalletRepository get() {
    WalletRepository instance = newInstance();
    // Injection runs after construction, so mApi is still unset inside WalletRepository's
    // constructor, and newInstance on its own returns a repository without it.
    WalletRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(Provider<WalletApiService> mApiProvider) {
    return new WalletRepository_Factory(mApiProvider);
  }

  public static WalletRepository newInstance() {
    return new WalletRepository();
  }
}
