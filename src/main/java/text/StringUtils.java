package text;

/**
 * Joins the text of its arguments in order; null parts are written as "null", as in Kotlin string
 * templates.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String append(Object... parts) {
        return concat(parts);
    }
}
