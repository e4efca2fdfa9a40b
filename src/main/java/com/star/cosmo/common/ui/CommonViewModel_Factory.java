/*
 * A Dagger factory that builds a CommonViewModel from a CommonRepository and a
 * LocalCommonRepository, each taken from its own provider.
 */
package com.star.cosmo.common.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<CommonRepository> mRepositoryProvider;

  private final Provider<LocalCommonRepository> localCommonRepositoryProvider;

  public CommonViewModel_Factory(Provider<CommonRepository> mRepositoryProvider,
      Provider<LocalCommonRepository> localCommonRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.localCommonRepositoryProvider = localCommonRepositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    // Returns a new CommonViewModel on every call, with the repositories fetched from the
    // providers at that moment.
    return newInstance(mRepositoryProvider.get(), localCommonRepositoryProvider.get());
  }

  public static CommonViewModel_Factory create(Provider<CommonRepository> mRepositoryProvider,
      Provider<LocalCommonRepository> localCommonRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new CommonViewModel_Factory(mRepositoryProvider, localCommonRepositoryProvider);
  }

  public static CommonViewModel newInstance(CommonRepository mRepository,
      LocalCommonRepository localCommonRepository) {
    return new CommonViewModel(mRepository, localCommonRepository);
  }
}
