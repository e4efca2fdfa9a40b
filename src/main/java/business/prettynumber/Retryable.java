/*
 * Single no-argument retry() method for implementers to define; it returns nothing.
 */
package business.prettynumber;

public interface Retryable {
    void retry();
}
