/*
 * Declares one injection method that takes a SecureActivity, for a component to implement.
 */
package com.star.cosmo.mine.ui.settings;

public interface SecureActivity_GeneratedInjector {
  void injectSecureActivity(SecureActivity secureActivity);
}
