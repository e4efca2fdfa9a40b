/*
 * Declares one injection method that takes an AttentionFragment, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface AttentionFragment_GeneratedInjector {
  void injectAttentionFragment(AttentionFragment fragment);
}
