/*
 * Supplies LoginRepository instances in two steps: get builds one with the no-argument
 * constructor, then sets its api field through LoginRepository_MembersInjector.injectApi with a
 * value drawn from the held provider. The static create method only wraps a provider, so no
 * repository or service is obtained until get is called.
 */
package com.valtedor.account.data;

import com.valtedor.account.net.AccountApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AccountApiService> apiProvider;

  public LoginRepository_Factory(Provider<AccountApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    LoginRepository instance = newInstance();
    LoginRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginRepository_Factory create(Provider<AccountApiService> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }
}
