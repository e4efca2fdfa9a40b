/*
 * Declares the one method a component uses to inject a CreateLivePageFragment.
 */
package com.star.cosmo.room.ui.create;

public interface CreateLivePageFragment_GeneratedInjector {
  void injectCreateLivePageFragment(CreateLivePageFragment createLivePageFragment);
}
