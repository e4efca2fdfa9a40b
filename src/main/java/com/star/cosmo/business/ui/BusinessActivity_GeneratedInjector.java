/*
 * Hilt entry point through which BusinessActivity receives its injected members.
 */
package com.star.cosmo.business.ui;

public interface BusinessActivity_GeneratedInjector {
  void injectBusinessActivity(BusinessActivity businessActivity);
}
