/*
 * Dagger factory for MainCommonRepository, which takes a Context through its constructor. get
 * reads a Context from the provider on every call and builds a new repository with it. create
 * wraps the provider, and newInstance builds from a Context the caller supplies.
 */
package com.star.cosmo.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCommonRepository_Factory implements Factory<MainCommonRepository> {
  private final Provider<Context> contextProvider;

  public MainCommonRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainCommonRepository get() {
    return newInstance(contextProvider.get());
  }

  public static MainCommonRepository_Factory create(Provider<Context> contextProvider) {
    return new MainCommonRepository_Factory(contextProvider);
  }

  public static MainCommonRepository newInstance(Context context) {
    return new MainCommonRepository(context);
  }
}
