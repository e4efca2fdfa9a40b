package app.hilt;

/**
 * Component entry point that injects the system message activity.
 */
public interface ActivityInjector {
  /**
   * Called at most once per activity, guarded by the injected flag.
   */
  void inject4();
}
