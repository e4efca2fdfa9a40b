/*
 * Declares one injection method that takes an EditPersonalProfileActivity, for a component to
 * implement.
 */
package com.star.cosmo.mine.ui.settings;

public interface EditPersonalProfileActivity_GeneratedInjector {
  void injectEditPersonalProfileActivity(EditPersonalProfileActivity editPersonalProfileActivity);
}
