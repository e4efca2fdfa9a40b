package com.star.cosmo.wallet.ui;

/**
 * The Hilt component implements this to fill WalletActivityV2's injected members.
 */
public interface WalletActivityV2_GeneratedInjector {
  void injectWalletActivityV2(WalletActivityV2 walletActivityV2);
}
