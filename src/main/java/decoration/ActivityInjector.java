/*
 * Declares one no-argument injection hook, inject3, for a component to implement.
 */
package decoration;

public interface ActivityInjector {
    void inject3();
}
