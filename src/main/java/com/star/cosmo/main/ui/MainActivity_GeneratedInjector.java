/*
 * Declares the single method through which injected members of MainActivity are filled.
 */
package com.star.cosmo.main.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
