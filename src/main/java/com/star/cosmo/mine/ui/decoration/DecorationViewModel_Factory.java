/*
 * Creates DecorationViewModel instances for Dagger. On every get it asks the provider for a
 * DecorationRepository and passes it to the constructor. The static create and newInstance methods
 * let other wiring build the factory or the view model directly.
 */
package com.star.cosmo.mine.ui.decoration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorationViewModel_Factory implements Factory<DecorationViewModel> {
  private final Provider<DecorationRepository> decorationRepositoryProvider;

  public DecorationViewModel_Factory(
      Provider<DecorationRepository> decorationRepositoryProvider) {
    this.decorationRepositoryProvider = decorationRepositoryProvider;
  }

  @Override
  public DecorationViewModel get() {
    // Unlike the repository factory, no field injection follows here: the view model gets its
    // dependency only through its constructor.
    return newInstance(decorationRepositoryProvider.get());
  }

  public static DecorationViewModel_Factory create(
      Provider<DecorationRepository> decorationRepositoryProvider) {
    return new DecorationViewModel_Factory(decorationRepositoryProvider);
  }

  public static DecorationViewModel newInstance(DecorationRepository decorationRepository) {
    return new DecorationViewModel(decorationRepository);
  }
}
