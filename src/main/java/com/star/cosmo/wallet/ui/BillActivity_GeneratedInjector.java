package com.star.cosmo.wallet.ui;

/**
 * The Hilt component implements this to fill BillActivity's injected members.
 */
public interface BillActivity_GeneratedInjector {
  void injectBillActivity(BillActivity billActivity);
}
