/*
 * Declares the single method through which injected members of DataFragment are filled.
 */
package com.star.cosmo.main.user;

public interface DataFragment_GeneratedInjector {
  void injectDataFragment(DataFragment dataFragment);
}
