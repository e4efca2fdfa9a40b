/*
 * Dagger members injector that sets the commonViewModelFactory field of a CommonApplication from a
 * CommonViewModelFactory provider, either through injectMembers or through the static
 * injectCommonViewModelFactory.
 */
package com.star.cosmo.common.app;

import com.star.cosmo.common.di.CommonViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;
import app.CommonApplication;

public final class CommonApplication_MembersInjector implements MembersInjector<CommonApplication> {
  private final Provider<CommonViewModelFactory> commonViewModelFactoryProvider;

  public CommonApplication_MembersInjector(
      Provider<CommonViewModelFactory> commonViewModelFactoryProvider) {
    this.commonViewModelFactoryProvider = commonViewModelFactoryProvider;
  }

  public static MembersInjector<CommonApplication> create(
      Provider<CommonViewModelFactory> commonViewModelFactoryProvider) {
    return new CommonApplication_MembersInjector(commonViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommonApplication instance) {
    // Each call asks the provider again, so injecting twice may store a different factory.
    injectCommonViewModelFactory(instance, commonViewModelFactoryProvider.get());
  }

  public static void injectCommonViewModelFactory(CommonApplication instance,
      CommonViewModelFactory commonViewModelFactory) {
    // Direct field write, so the field must not be private.
    instance.commonViewModelFactory = commonViewModelFactory;
  }
}
