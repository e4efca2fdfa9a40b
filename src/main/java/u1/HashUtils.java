package u1;

/**
 * One step of a data class's hash chain: (hash so far + the value's hash) times the multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
