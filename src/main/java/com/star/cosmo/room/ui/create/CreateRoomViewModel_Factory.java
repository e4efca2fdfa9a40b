/*
 * Dagger factory for CreateRoomViewModel. It takes a CreateRoomRepository from its provider and
 * passes it to the view model's constructor.
 */
package com.star.cosmo.room.ui.create;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRoomViewModel_Factory implements Factory<CreateRoomViewModel> {
  private final Provider<CreateRoomRepository> mRepositoryProvider;

  public CreateRoomViewModel_Factory(Provider<CreateRoomRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public CreateRoomViewModel get() {
    // Each get builds a new view model and asks the provider for a repository. With
    // CreateRoomRepository_Factory behind it, that is also a new repository.
    return newInstance(mRepositoryProvider.get());
  }

  public static CreateRoomViewModel_Factory create(
      Provider<CreateRoomRepository> mRepositoryProvider) {
    return new CreateRoomViewModel_Factory(mRepositoryProvider);
  }

  public static CreateRoomViewModel newInstance(CreateRoomRepository mRepository) {
    return new CreateRoomViewModel(mRepository);
  }
}
