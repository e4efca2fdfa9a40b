/*
 * Declares the single method through which injected members of GiftWallFragment are filled.
 */
package com.star.cosmo.main.gift;

public interface GiftWallFragment_GeneratedInjector {
  void injectGiftWallFragment(GiftWallFragment giftWallFragment);
}
