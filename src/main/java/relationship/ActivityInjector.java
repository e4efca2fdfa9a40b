/*
 * Contract with a single no-argument injectActivity method, for generated components.
 */
package relationship;

public interface ActivityInjector {
    void injectActivity();
}
