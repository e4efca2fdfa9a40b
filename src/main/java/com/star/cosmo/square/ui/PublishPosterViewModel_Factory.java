/*
 * Builds PublishPosterViewModel objects in two steps. The constructor receives a SquareRepository,
 * and then a SquareApiService is written into the new object through
 * PublishPosterViewModel_MembersInjector. Both providers are queried on every get call, and the
 * object is returned only after both steps.
 */
package com.star.cosmo.square.ui;

import com.star.cosmo.square.net.SquareApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPosterViewModel_Factory implements Factory<PublishPosterViewModel> {
  private final Provider<SquareRepository> repositoryProvider;

  private final Provider<SquareApiService> apiProvider;

  public PublishPosterViewModel_Factory(Provider<SquareRepository> repositoryProvider,
      Provider<SquareApiService> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PublishPosterViewModel get() {
    // Construction has to come first, because the field injection on the next line needs an
    // existing instance to write to.
    PublishPosterViewModel instance = newInstance(repositoryProvider.get());
    // After this call, the instance's posterRepository field holds the api service.
    PublishPosterViewModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PublishPosterViewModel_Factory create(
      Provider<SquareRepository> repositoryProvider, Provider<SquareApiService> apiProvider) {
    return new PublishPosterViewModel_Factory(repositoryProvider, apiProvider);
  }

  /**
   * Performs only the constructor step and does not set the api field; a caller using this
   * directly must call injectApi afterwards.
   */
  public static PublishPosterViewModel newInstance(SquareRepository repository) {
    return new PublishPosterViewModel(repository);
  }
}
