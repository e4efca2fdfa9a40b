/*
 * Supplies the static host for WebUrls by reading h5_static_key_url from the mmkv.config store.
 * Its default is the same as the key host's, so when both keys are unset the two hosts are equal.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class H5StaticUrlSupplier extends Lambda implements Function0 {
    public static final H5StaticUrlSupplier INSTANCE = new H5StaticUrlSupplier();

    public H5StaticUrlSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        String string = mmkv.getString("h5_static_key_url", "https://pay.appsite.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
