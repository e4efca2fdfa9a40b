/*
 * Holds a fixed public array of six int values, read as a static field.
 */
package init;

public final class StyleableAttrs {
    public static final int[] attrs = new int[]{
            2130969336,
            2130969826,
            2130969827,
            2130970089,
            2130970175,
            2130970176
    };
}
