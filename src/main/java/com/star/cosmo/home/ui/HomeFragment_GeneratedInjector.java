/*
 * Contract through which a HomeFragment instance gets its injected fields filled.
 */
package com.star.cosmo.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
