/*
 * Declares the single method through which injected members of SchemeActivity are filled.
 */
package com.star.cosmo.main.ui;

public interface SchemeActivity_GeneratedInjector {
  void injectSchemeActivity(SchemeActivity schemeActivity);
}
