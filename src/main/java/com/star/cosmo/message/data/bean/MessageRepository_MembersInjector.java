package com.star.cosmo.message.data.bean;

import message.api.MessageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<MessageApi> apiProvider;

  public MessageRepository_MembersInjector(Provider<MessageApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageRepository> create(Provider<MessageApi> apiProvider) {
    return new MessageRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    // apiProvider is queried on every injection, so the api instance depends on that provider's
    // scoping.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so api must be accessible from this package. Any value already set
   * is overwritten.
   */
  public static void injectApi(MessageRepository instance, MessageApi api) {
    instance.api = api;
  }
}
