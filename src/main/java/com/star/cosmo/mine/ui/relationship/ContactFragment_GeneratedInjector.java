/*
 * Declares one injection method that takes a ContactFragment, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment fragment);
}
