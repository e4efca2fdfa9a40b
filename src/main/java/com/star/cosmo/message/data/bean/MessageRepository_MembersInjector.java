/*
 * Sets MessageRepository's api field. injectMembers pulls a value from apiProvider on every call,
 * while the static injectApi assigns a given service directly; injectApi is the method
 * MessageRepository_Factory calls.
 */
package com.star.cosmo.message.data.bean;

import com.star.cosmo.message.net.MessageApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<MessageApiService> apiProvider;

  public MessageRepository_MembersInjector(Provider<MessageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageRepository> create(Provider<MessageApiService> apiProvider) {
    return new MessageRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(MessageRepository instance, MessageApiService api) {
    // A direct field write, so api has to stay accessible from this package.
    instance.api = api;
  }
}
