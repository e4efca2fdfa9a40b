/*
 * Declares the hook a Dagger component implements to fill in a SquareFragment's injected members.
 */
package com.star.cosmo.square.ui;

public interface SquareFragment_GeneratedInjector {
  void injectSquareFragment(SquareFragment squareFragment);
}
