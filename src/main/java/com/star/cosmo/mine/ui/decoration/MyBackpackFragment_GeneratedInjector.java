package com.star.cosmo.mine.ui.decoration;

/**
 * Declares the one method through which a component fills a MyBackpackFragment's injected members.
 */
public interface MyBackpackFragment_GeneratedInjector {
  void injectMyBackpackFragment(MyBackpackFragment myBackpackFragment);
}
