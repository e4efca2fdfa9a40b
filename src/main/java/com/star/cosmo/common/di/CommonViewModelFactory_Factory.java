/*
 * A Dagger factory that builds a CommonViewModelFactory from a CommonRepository and a
 * LocalCommonRepository, each taken from its own provider.
 */
package com.star.cosmo.common.di;

import com.star.cosmo.common.ui.CommonRepository;
import com.star.cosmo.common.ui.LocalCommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModelFactory_Factory implements Factory<CommonViewModelFactory> {
  private final Provider<CommonRepository> mRepositoryProvider;

  private final Provider<LocalCommonRepository> localCommonRepositoryProvider;

  public CommonViewModelFactory_Factory(Provider<CommonRepository> mRepositoryProvider,
      Provider<LocalCommonRepository> localCommonRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.localCommonRepositoryProvider = localCommonRepositoryProvider;
  }

  @Override
  public CommonViewModelFactory get() {
    // Asks each provider for a value on every call and returns a new CommonViewModelFactory each
    // time. Whether the repositories are shared between calls depends on how those providers are
    // scoped.
    return newInstance(mRepositoryProvider.get(), localCommonRepositoryProvider.get());
  }

  public static CommonViewModelFactory_Factory create(
      Provider<CommonRepository> mRepositoryProvider,
      Provider<LocalCommonRepository> localCommonRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new CommonViewModelFactory_Factory(mRepositoryProvider, localCommonRepositoryProvider);
  }

  public static CommonViewModelFactory newInstance(CommonRepository mRepository,
      LocalCommonRepository localCommonRepository) {
    // Lets callers that already hold both repositories build the object without providers.
    return new CommonViewModelFactory(mRepository, localCommonRepository);
  }
}
