/*
 * Stand-in for Tencent MMKV, whose served package holds only native code that cannot load on the JVM.
 * A small working key-value store with the members the app calls: each store (by id) is kept in memory
 * and, once initialize(context) has named the app's files dir, written through to a properties file
 * files/mmkv/<id>.properties. Parcelables are kept as their marshalled Parcel bytes.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static File rootDir;

    private final String id;
    private final Properties values = new Properties();

    private MMKV(String id) {
        this.id = id;
        load();
    }

    /** Reads the store's file, keeping the values already set in memory over those in the file. */
    private synchronized void load() {
        File file = file();
        if (file != null && file.exists()) {
            Properties stored = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                stored.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            stored.putAll(values);
            values.putAll(stored);
        }
    }

    /**
     * Sets the folder of the stores (files/mmkv of the app) and returns its path. Stores used before
     * the first call are kept and written there; a later call with another folder (another app
     * instance) starts from that folder's files alone.
     */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (!dir.equals(rootDir)) {
            if (rootDir != null) {
                STORES.clear();
            }
            rootDir = dir;
            for (MMKV store : STORES.values()) {
                store.load();
                store.save();
            }
        }
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        return STORES.computeIfAbsent(mmapID, MMKV::new);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private File file() {
        return rootDir == null ? null : new File(rootDir, id + ".properties");
    }

    private synchronized boolean set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    private synchronized boolean save() {
        File file = file();
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, id);
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        return set(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return set(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return set(key, String.valueOf(value));
    }

    public boolean encode(String key, float value) {
        return set(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return set(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return set(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return set(key, null);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return set(key, Base64.getEncoder().encodeToString(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public float decodeFloat(String key, float defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public double decodeDouble(String key, double defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    public String decodeString(String key) {
        return get(key);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    /** Rebuilds a stored Parcelable through the class's CREATOR; null when absent. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.getDecoder().decode(value);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no Parcelable.CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        set(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public boolean contains(String key) {
        return get(key) != null;
    }

    public void removeValueForKey(String key) {
        set(key, null);
    }

    /** Writes the store to its file (each change is already written through). */
    public synchronized void sync() {
        save();
    }

    public synchronized MMKV clear() {
        values.clear();
        save();
        return this;
    }
}
