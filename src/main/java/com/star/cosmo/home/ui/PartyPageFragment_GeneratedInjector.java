/*
 * Contract through which a PartyPageFragment instance gets its injected fields filled.
 */
package com.star.cosmo.home.ui;

public interface PartyPageFragment_GeneratedInjector {
  void injectPartyPageFragment(PartyPageFragment partyPageFragment);
}
