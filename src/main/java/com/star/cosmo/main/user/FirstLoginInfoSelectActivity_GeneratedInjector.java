/*
 * Declares the single method through which injected members of FirstLoginInfoSelectActivity are
 * filled.
 */
package com.star.cosmo.main.user;

public interface FirstLoginInfoSelectActivity_GeneratedInjector {
  void injectFirstLoginInfoSelectActivity(FirstLoginInfoSelectActivity firstLoginInfoSelectActivity);
}
