/*
 * Declares the one method a component uses to inject a CreatePartyPageFragment.
 */
package com.star.cosmo.room.ui.create;

public interface CreatePartyPageFragment_GeneratedInjector {
  void injectCreatePartyPageFragment(CreatePartyPageFragment createPartyPageFragment);
}
