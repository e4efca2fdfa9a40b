/*
 * Declares the hook through which the generated component injects dependencies into an
 * InteractionFragment.
 */
package com.star.cosmo.message.ui.interaction;

public interface InteractionFragment_GeneratedInjector {

  void injectInteractionFragment(InteractionFragment InteractionFragment);
}
