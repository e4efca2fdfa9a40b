package com.star.cosmo.wallet.ui;

/**
 * The Hilt component implements this to fill WalletActivity's injected members.
 */
public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
