package app.relation;

/**
 * Hook the component implements to inject dependencies into a PersonalDataFragment.
 */
public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
