/*
 * Dagger factory for ManagerSettingViewModel. It fetches a ManagerSettingRoomRepository from its
 * provider and passes it to the view model's constructor.
 */
package com.star.cosmo.room.ui.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManagerSettingViewModel_Factory implements Factory<ManagerSettingViewModel> {
  private final Provider<ManagerSettingRoomRepository> mRepositoryProvider;

  public ManagerSettingViewModel_Factory(
      Provider<ManagerSettingRoomRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ManagerSettingViewModel get() {
    // Every get builds a new view model from a repository the provider returns. When
    // ManagerSettingRoomRepository_Factory backs that provider, the repository is new too.
    return newInstance(mRepositoryProvider.get());
  }

  public static ManagerSettingViewModel_Factory create(
      Provider<ManagerSettingRoomRepository> mRepositoryProvider) {
    return new ManagerSettingViewModel_Factory(mRepositoryProvider);
  }

  public static ManagerSettingViewModel newInstance(ManagerSettingRoomRepository mRepository) {
    return new ManagerSettingViewModel(mRepository);
  }
}
