/*
 * Declares one injection method that takes a RealNameAuthenticationActivity, for a component to
 * implement.
 */
package com.star.cosmo.mine.ui.settings;

public interface RealNameAuthenticationActivity_GeneratedInjector {
  void injectRealNameAuthenticationActivity(
      RealNameAuthenticationActivity realNameAuthenticationActivity);
}
