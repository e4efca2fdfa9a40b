/*
 * Dagger-style provider for MessageRepository. Each get() builds a new instance with the
 * no-argument constructor, then sets its api field from apiProvider through
 * MessageRepository_MembersInjector. Nothing is cached here, so any scoping has to come from
 * whatever wraps this provider.
 */
package com.star.cosmo.message.data.bean;

import com.star.cosmo.message.net.MessageApiService;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Provider<MessageRepository> {
  private final Provider<MessageApiService> apiProvider;

  public MessageRepository_Factory(Provider<MessageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageRepository get() {
    // The field is set only after construction, so MessageRepository's constructor cannot use api.
    MessageRepository instance = newInstance();
    MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MessageRepository_Factory create(Provider<MessageApiService> apiProvider) {
    return new MessageRepository_Factory(apiProvider);
  }

  /**
   * Leaves api unset; only get() injects it.
   */
  public static MessageRepository newInstance() {
    return new MessageRepository();
  }
}
