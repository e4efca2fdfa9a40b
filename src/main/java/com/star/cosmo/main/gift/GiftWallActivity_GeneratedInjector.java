/*
 * Declares the single method through which injected members of GiftWallActivity are filled.
 */
package com.star.cosmo.main.gift;

public interface GiftWallActivity_GeneratedInjector {
  void injectGiftWallActivity(GiftWallActivity giftWallActivity);
}
