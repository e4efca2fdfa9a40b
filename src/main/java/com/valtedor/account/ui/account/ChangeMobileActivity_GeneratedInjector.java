/*
 * Implemented by the Hilt component to fill ChangeMobileActivity's injected members.
 */
package com.valtedor.account.ui.account;

public interface ChangeMobileActivity_GeneratedInjector {
  void injectChangeMobileActivity(ChangeMobileActivity activity);
}
