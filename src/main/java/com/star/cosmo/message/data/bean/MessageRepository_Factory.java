package com.star.cosmo.message.data.bean;

import message.api.MessageApi;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Provider<MessageRepository> {
  private final Provider<MessageApi> apiProvider;

  public MessageRepository_Factory(Provider<MessageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call builds a fresh repository and asks apiProvider again for the api.
   */
  @Override
  public MessageRepository get() {
    // The repository is built with no arguments, and api stays unset until the next line injects
    // it.
    MessageRepository instance = newInstance();
    MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MessageRepository_Factory create(Provider<MessageApi> apiProvider) {
    return new MessageRepository_Factory(apiProvider);
  }

  public static MessageRepository newInstance() {
    return new MessageRepository();
  }
}
