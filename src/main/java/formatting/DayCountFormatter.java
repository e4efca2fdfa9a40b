package formatting;

/**
 * Joins a value and its unit or suffix into display text.
 */
public final class DayCountFormatter {
    private DayCountFormatter() {
    }

    /** The value followed by its unit, e.g. 1234 and "k" give "1234k". */
    public static String format(Object value, String unit) {
        return String.valueOf(value) + unit;
    }

    /** The year followed by the month and day, e.g. 1998 and "0412" give "19980412". */
    public static String formatBirthday(int year, String monthDay) {
        return year + monthDay;
    }
}
