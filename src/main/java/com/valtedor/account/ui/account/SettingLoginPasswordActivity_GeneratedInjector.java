package com.valtedor.account.ui.account;

/**
 * Declares the hook through which Hilt injects SettingLoginPasswordActivity's fields.
 */
public interface SettingLoginPasswordActivity_GeneratedInjector {
  void injectSettingLoginPasswordActivity(SettingLoginPasswordActivity activity);
}
