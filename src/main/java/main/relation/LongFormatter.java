/*
 * Returns a new StringBuilder already holding value's decimal text.
 */
package main.relation;

public final class LongFormatter {
    public static StringBuilder format(long value) {
        return new StringBuilder().append(value);
    }
}
