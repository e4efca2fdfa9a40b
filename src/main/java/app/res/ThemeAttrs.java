/*
 * Exposes a single-element int array of an attribute id as a public constant.
 */
package app.res;

public final class ThemeAttrs {

    public static final int[] attrs = {2130969341};
}
