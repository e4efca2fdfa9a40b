package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a MessageFeedbackFragment's injected
 * members.
 */
public interface MessageFeedbackFragment_GeneratedInjector {
  void injectMessageFeedbackFragment(MessageFeedbackFragment messageFeedbackFragment);
}
