/*
 * Declares the one method through which a component fills a DecorationFragment's injected members.
 */
package com.star.cosmo.mine.ui.decoration;

public interface DecorationFragment_GeneratedInjector {
  void injectDecorationFragment(DecorationFragment decorationFragment);
}
