/*
 * Declares the single method through which injected members of PersonalHomePageActivity are
 * filled.
 */
package com.star.cosmo.main.user;

public interface PersonalHomePageActivity_GeneratedInjector {
  void injectPersonalHomePageActivity(PersonalHomePageActivity personalHomePageActivity);
}
