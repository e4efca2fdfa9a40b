/*
 * Hilt entry point through which MyLevelActivity receives its injected members.
 */
package com.star.cosmo.business.ui.level;

public interface MyLevelActivity_GeneratedInjector {
  void injectMyLevelActivity(MyLevelActivity myLevelActivity);
}
