/*
 * Declares the hook the generated component uses to inject an InteractionMessageActivity's
 * dependencies.
 */
package com.star.cosmo.message.ui.interaction;

public interface InteractionMessageActivity_GeneratedInjector {

  void injectInteractionMessageActivity(
      InteractionMessageActivity InteractionMessageActivity);
}
