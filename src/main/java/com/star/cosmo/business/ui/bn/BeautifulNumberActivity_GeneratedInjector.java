/*
 * Hilt entry point through which BeautifulNumberActivity receives its injected members.
 */
package com.star.cosmo.business.ui.bn;

public interface BeautifulNumberActivity_GeneratedInjector {
  void injectBeautifulNumberActivity(BeautifulNumberActivity beautifulNumberActivity);
}
