package com.star.cosmo.mine.ui.settings;

/**
 * A Dagger component implementing this fills PrivacySettingActivity's injected members.
 */
public interface PrivacySettingActivity_GeneratedInjector {
  void injectPrivacySettingActivity(PrivacySettingActivity privacySettingActivity);
}
