/*
 * Builds a SystemMessageViewModel from a MessageRepository taken from its provider. get() resolves
 * the repository anew on each call and passes it to newInstance, so every call yields a fresh view
 * model. create and newInstance let generated code build the factory or the model directly.
 */
package com.star.cosmo.message.ui.interaction;

import com.star.cosmo.message.data.bean.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageViewModel_Factory implements Factory<SystemMessageViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public SystemMessageViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SystemMessageViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static SystemMessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new SystemMessageViewModel_Factory(messageRepositoryProvider);
  }

  public static SystemMessageViewModel newInstance(MessageRepository messageRepository) {
    return new SystemMessageViewModel(messageRepository);
  }
}
