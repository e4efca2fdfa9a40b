/*
 * Hilt entry point through which BeautifullNumberFragment receives its injected members.
 */
package com.star.cosmo.business.ui.bn;

public interface BeautifullNumberFragment_GeneratedInjector {
  void injectBeautifullNumberFragment(BeautifullNumberFragment beautifullNumberFragment);
}
