package com.valtedor.account.ui.account;

/**
 * Declares the hook through which Hilt injects LogoffAccountActivity's fields.
 */
public interface LogoffAccountActivity_GeneratedInjector {
  void injectLogoffAccountActivity(LogoffAccountActivity activity);
}
