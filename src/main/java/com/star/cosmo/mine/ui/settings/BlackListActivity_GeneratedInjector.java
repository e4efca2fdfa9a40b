/*
 * Declares one injection method that takes a BlackListActivity, for a component to implement.
 */
package com.star.cosmo.mine.ui.settings;

public interface BlackListActivity_GeneratedInjector {
  void injectBlackListActivity(BlackListActivity blackListActivity);
}
