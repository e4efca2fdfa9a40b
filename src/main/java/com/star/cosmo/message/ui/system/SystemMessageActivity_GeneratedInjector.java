/*
 * Declares the hook the generated component uses to inject a SystemMessageActivity's dependencies.
 */
package com.star.cosmo.message.ui.system;

public interface SystemMessageActivity_GeneratedInjector {

  void injectSystemMessageActivity(SystemMessageActivity SystemMessageActivity);
}
