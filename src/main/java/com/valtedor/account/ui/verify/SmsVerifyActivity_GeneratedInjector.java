package com.valtedor.account.ui.verify;

/**
 * Declares the hook through which Hilt injects SmsVerifyActivity's fields.
 */
public interface SmsVerifyActivity_GeneratedInjector {
  void injectSmsVerifyActivity(SmsVerifyActivity activity);
}
