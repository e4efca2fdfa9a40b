/*
 * Builds a one-entry JSONObject mapping key to value; any exception from put, checked
 * JSONException included, escapes createJsonObject unchecked through sneakyThrow.
 */
package app.gift;

import org.json.JSONObject;

public final class JsonUtils {
    public static final JSONObject createJsonObject(String key, int value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
