/*
 * Declares one no-argument injection hook, inject11, for a component to implement.
 */
package decoration;

public interface DialogInjector {
    void inject11();
}
