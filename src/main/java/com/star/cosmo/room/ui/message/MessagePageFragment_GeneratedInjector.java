/*
 * Declares one method through which an implementing component injects a MessagePageFragment.
 */
package com.star.cosmo.room.ui.message;

public interface MessagePageFragment_GeneratedInjector {
  void injectMessagePageFragment(MessagePageFragment messagePageFragment);
}
