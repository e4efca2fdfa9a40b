/*
 * Writes a SquareApiService into an already built PublishPosterViewModel. The factory calls the
 * static injectApi right after construction, and injectMembers does the same for an instance built
 * elsewhere, taking a value from the provider on each call.
 */
package com.star.cosmo.square.ui;

import com.star.cosmo.square.net.SquareApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPosterViewModel_MembersInjector implements MembersInjector<PublishPosterViewModel> {
  private final Provider<SquareApiService> apiProvider;

  public PublishPosterViewModel_MembersInjector(Provider<SquareApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PublishPosterViewModel> create(
      Provider<SquareApiService> apiProvider) {
    return new PublishPosterViewModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PublishPosterViewModel instance) {
    // Each call asks the provider again, so two calls may store different service objects.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(PublishPosterViewModel instance, SquareApiService api) {
    // The api service is stored in the field named posterRepository, and a null argument is stored
    // as is.
    instance.posterRepository = api;
  }
}
