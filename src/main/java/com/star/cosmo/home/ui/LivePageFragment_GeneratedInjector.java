/*
 * Contract through which a LivePageFragment instance gets its injected fields filled.
 */
package com.star.cosmo.home.ui;

public interface LivePageFragment_GeneratedInjector {
  void injectLivePageFragment(LivePageFragment livePageFragment);
}
