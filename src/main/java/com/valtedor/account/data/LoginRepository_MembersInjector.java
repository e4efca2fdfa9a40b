/*
 * Assigns an AccountApiService to the api field of an existing LoginRepository. injectMembers asks
 * the held provider for a value on each call, while the static injectApi takes the service
 * directly, which lets LoginRepository_Factory reuse the same assignment without building an
 * injector.
 */
package com.valtedor.account.data;

import com.valtedor.account.net.AccountApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  private final Provider<AccountApiService> apiProvider;

  public LoginRepository_MembersInjector(Provider<AccountApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginRepository> create(Provider<AccountApiService> apiProvider) {
    return new LoginRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(LoginRepository instance, AccountApiService api) {
    instance.api = api;
  }
}
