/*
 * Declares the hook through which Hilt injects LoginActivity's fields.
 */
package com.valtedor.account.ui.account;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity activity);
}
