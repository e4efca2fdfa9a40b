/*
 * Holds two constant resource-id arrays, one of six entries and one of a single entry.
 */
package app.lifecycle;

public final class ResourceIds {
    public static final int[] styleableAttrs = {2130968806, 2130968807, 2130969568, 2130970204, 2130970205, 2130970206};
    public static final int[] singleStyleable = {2130969309};
}
