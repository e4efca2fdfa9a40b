/*
 * Declares the single method that injects dependencies into a CharmPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface CharmPageFragment_GeneratedInjector {
  void injectCharmPageFragment(CharmPageFragment charmPageFragment);
}
