/*
 * Contract through which a PartySubPageFragment instance gets its injected fields filled.
 */
package com.star.cosmo.home.ui;

public interface PartySubPageFragment_GeneratedInjector {
  void injectPartySubPageFragment(PartySubPageFragment partySubPageFragment);
}
