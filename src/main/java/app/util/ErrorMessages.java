package app.util;

/** Message texts made from a pattern and its values, as String.format makes them. */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String format(String pattern, Object... args) {
        return String.format(pattern, args);
    }
}
