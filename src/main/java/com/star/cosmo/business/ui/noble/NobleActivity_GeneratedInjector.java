/*
 * Hilt entry point through which NobleActivity receives its injected members.
 */
package com.star.cosmo.business.ui.noble;

public interface NobleActivity_GeneratedInjector {
  void injectNobleActivity(NobleActivity nobleActivity);
}
