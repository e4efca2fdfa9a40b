package com.star.cosmo.mine.ui.decoration;

/**
 * Declares the one method through which a component fills a MyGiftFragment's injected members.
 */
public interface MyGiftFragment_GeneratedInjector {
  void injectMyGiftFragment(MyGiftFragment myGiftFragment);
}
