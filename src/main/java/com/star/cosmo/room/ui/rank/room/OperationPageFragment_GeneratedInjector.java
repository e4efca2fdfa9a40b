/*
 * Declares the single method that injects dependencies into an OperationPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface OperationPageFragment_GeneratedInjector {
  void injectOperationPageFragment(OperationPageFragment operationPageFragment);
}
