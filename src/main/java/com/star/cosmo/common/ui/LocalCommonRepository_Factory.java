/*
 * A stateless Dagger factory that returns a new LocalCommonRepository from its no-argument
 * constructor on every get.
 */
package com.star.cosmo.common.ui;

import dagger.internal.Factory;

public final class LocalCommonRepository_Factory implements Factory<LocalCommonRepository> {
  @Override
  public LocalCommonRepository get() {
    return newInstance();
  }

  public static LocalCommonRepository_Factory create() {
    // Returns one shared factory instance, created lazily through the holder class below.
    return InstanceHolder.INSTANCE;
  }

  public static LocalCommonRepository newInstance() {
    return new LocalCommonRepository();
  }

  private static final class InstanceHolder {
    private static final LocalCommonRepository_Factory INSTANCE = new LocalCommonRepository_Factory();
  }
}
