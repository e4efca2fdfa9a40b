/*
 * Hilt entry point through which PrettyNumberFragment receives its injected members.
 */
package com.star.cosmo.business.ui.bn;

public interface PrettyNumberFragment_GeneratedInjector {
  void injectPrettyNumberFragment(PrettyNumberFragment prettyNumberFragment);
}
