/*
 * Declares the one method a component uses to inject a ManagerSettingActivity.
 */
package com.star.cosmo.room.ui.manager;

public interface ManagerSettingActivity_GeneratedInjector {
  void injectManagerSettingActivity(ManagerSettingActivity managerSettingActivity);
}
