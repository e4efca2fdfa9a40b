package storage;

import com.tencent.mmkv.MMKV;

/** Writes a value to the app's default MMKV store. */
public final class MmkvUtil {

    private MmkvUtil() {
    }

    public static boolean encode(String value, String key) {
        return MMKV.defaultMMKV().encode(key, value);
    }
}
