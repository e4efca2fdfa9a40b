/*
 * Dagger factory that supplies the CreateRoomViewModel key string from KeyModule.provide and
 * rejects a null result.
 */
package com.star.cosmo.room.ui.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates the single instance on first use. Every create call shares it, since
    // the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CreateRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
