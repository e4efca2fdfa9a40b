/*
 * Declares the one method through which a component fills a DecorationActivity's injected members.
 */
package com.star.cosmo.mine.ui.decoration;

public interface DecorationActivity_GeneratedInjector {
  void injectDecorationActivity(DecorationActivity decorationActivity);
}
