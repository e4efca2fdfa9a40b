package app.room.create;

/**
 * Component entry point that injects the create-room fragment.
 */
public interface FragmentInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void inject();
}
