/*
 * Declares the hook through which a SplashActivity receives its injected dependencies.
 */
package com.star.cosmo.splash.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
