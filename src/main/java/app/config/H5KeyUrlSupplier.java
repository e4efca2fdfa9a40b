/*
 * Supplies the key host for WebUrls by reading h5_key_url from the mmkv.config store, or the
 * built-in default when unset, and throws a NullPointerException if MMKV returns null.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class H5KeyUrlSupplier extends Lambda implements Function0 {
    public static final H5KeyUrlSupplier INSTANCE = new H5KeyUrlSupplier();

    public H5KeyUrlSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String string = mmkv.getString("h5_key_url", "https://pay.appsite.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
