/*
 * Supplies two argument checks that throw on failure and a lazy accessor that returns one shared
 * StoreManager. On the first call with a non-null context, getInstance obtains the shared
 * StorageHelper, creating it if needed, and assigns it to StoreManager.helper before constructing
 * the manager. Every later call returns that same manager.
 */
package app.util;

import android.content.Context;

import app.storage.StorageHelper;
import app.store.StoreManager;

public final class SingletonFactory {
    /**
     * Throws IllegalArgumentException with expression as its message when condition is false. The
     * expression text is only used as the message and is never evaluated.
     */
    public static final void checkArgument(String expression, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(expression);
        }
    }

    public static final void checkNotNull(Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Returns null for a null context. Once a manager exists, later calls return it whatever
     * context or arg they pass, so only the first call's values reach StorageHelper.
     */
    public static StoreManager getInstance(Context context, String arg) {
        if (context == null) {
            return null;
        }
        // Creates the shared helper and the manager only on first use.
        if (StoreManager.instance == null) {
            StorageHelper helper;
            // The lock on StorageHelper.class makes callers reuse a helper another caller already
            // created instead of replacing it.
            synchronized (StorageHelper.class) {
                if (StorageHelper.instance == null) {
                    StorageHelper.instance = new StorageHelper(context, arg);
                }
                helper = StorageHelper.instance;
            }
            StoreManager.helper = helper;
            StoreManager.instance = new StoreManager();
        }
        return StoreManager.instance;
    }
}
